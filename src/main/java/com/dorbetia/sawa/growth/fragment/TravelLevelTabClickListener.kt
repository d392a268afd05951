/*
 * Moves the level pager to the tapped page, refreshes that page's fragment and tracks the entry.
 */
package com.dorbetia.sawa.growth.fragment

import android.view.View
import com.dorbetia.sawa.growth.RoomTravelTrackUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class TravelLevelTabClickListener(
    private val fragment: TravelLevelFragment,
    private val position: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.binding.vpTravel.setCurrentItem(position)
        val tab = if (position == 0) "平台" else "本房间"
        // Page 0 is cast to the platform fragment and page 1 to the room fragment; any other
        // position is treated as page 1.
        if (position == 0) {
            (fragment.fragments[0] as TravelPlatformFragment).requestData()
        } else {
            (fragment.fragments[1] as TravelRoomFragment).requestData()
        }
//            等级进入
        RoomTravelTrackUtils.trackEnterRoomTravelLevel(fragment.from.data, tab)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

}
