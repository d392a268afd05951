/*
 * Click handler that dismisses the HostRoomTipsDialog, allowing state loss, and then records the
 * click with the tracking helper.
 */
package com.dorbetia.sawa.room.setting

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

internal class HostRoomTipsCloseListener constructor(
    private val dialog: HostRoomTipsDialog
) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismissAllowingStateLoss()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
