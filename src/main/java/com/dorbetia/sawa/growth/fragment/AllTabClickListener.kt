/*
 * Switches the travel-friends fragment to the All member tab unless a load is in progress; the
 * click is tracked either way.
 */
package com.dorbetia.sawa.growth.fragment

import android.view.View
import com.dorbetia.sawa.growth.bean.MemberTab
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class AllTabClickListener(
    private val fragment: TravelFriendsFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (fragment.isLoading()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            return
        }
        fragment.setTab(MemberTab.All)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
