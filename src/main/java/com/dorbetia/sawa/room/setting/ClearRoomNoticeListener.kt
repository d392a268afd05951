/*
 * Click handler that empties the notice field of EditRoomNoticeActivity, then passes the clicked
 * view to the click tracker.
 */
package com.dorbetia.sawa.room.setting

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

internal class ClearRoomNoticeListener constructor(
    private val activity: EditRoomNoticeActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.binding.etNotice.setText("")
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
