/*
 * On click, calls the fragment's setCurrentTab with true, then reports the click to Sensors Data
 * auto-tracking.
 */
package com.dorbetia.sawa.live.rank

import android.view.View

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

internal class BaseRoomRankFragmentSetCurrentTabTrueListener(private val fragment: BaseRoomRankFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.setCurrentTab(true)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
