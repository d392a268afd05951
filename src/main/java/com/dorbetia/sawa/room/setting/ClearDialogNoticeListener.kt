/*
 * Click handler that empties the notice field of an EditRoomNoticeDialog, then reports the click
 * to the auto-track helper.
 */
package com.dorbetia.sawa.room.setting

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

internal class ClearDialogNoticeListener constructor(
    private val dialog: EditRoomNoticeDialog
) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.getBinding().etNotice.setText("")
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
