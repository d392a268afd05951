/*
 * Closes the room travel screen when clicked, then reports the clicked view to Sensors Data
 * auto-tracking.
 */
package com.dorbetia.sawa.growth

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * 关闭点击
 */
class RoomTravelFinishClickListener(private val activity: RoomTravelActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.finish()

        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
