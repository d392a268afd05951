/*
 * Dismisses the tip dialog, allowing state loss, when its close view is clicked, then reports the
 * click.
 */
package com.dorbetia.sawa.live.rank

import android.view.View

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

internal class RoomRankTipDialogCloseListener(private val dialog: RoomRankTipDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismissAllowingStateLoss()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
