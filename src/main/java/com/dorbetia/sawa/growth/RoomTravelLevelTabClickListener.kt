/*
 * Switches the room travel screen to the Level tab when clicked, then passes the clicked view to
 * Sensors Data click tracking.
 */
package com.dorbetia.sawa.growth

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * 切换到等级 Tab
 */
class RoomTravelLevelTabClickListener(private val activity: RoomTravelActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.setTab(RoomTravelActivity.Tab.Level)

        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
