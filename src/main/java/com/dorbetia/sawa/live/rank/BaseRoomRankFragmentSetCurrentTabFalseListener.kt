/*
 * On click, calls the fragment's setCurrentTab with false, then reports the click to Sensors Data
 * auto-tracking.
 */
package com.dorbetia.sawa.live.rank

import android.view.View

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

internal class BaseRoomRankFragmentSetCurrentTabFalseListener(private val fragment: BaseRoomRankFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.setCurrentTab(false)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
