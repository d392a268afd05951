/*
 * Switches the travel-friends fragment to the Today member tab if it is not loading; the tap is
 * reported to analytics whether or not the switch happens.
 */
package com.dorbetia.sawa.growth.fragment

import android.view.View
import com.dorbetia.sawa.growth.bean.MemberTab
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class TodayTabClickListener(
    private val fragment: TravelFriendsFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (fragment.isLoading()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            return
        }
        fragment.setTab(MemberTab.Today)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
