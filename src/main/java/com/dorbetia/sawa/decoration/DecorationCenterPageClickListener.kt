/*
 * Moves the decoration center's view pager to the page index fixed at construction, then reports
 * the click to Sensors Data auto-tracking.
 */
package com.dorbetia.sawa.decoration

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class DecorationCenterPageClickListener(
    private val activity: DecorationCenterActivity,
    private val index: Int
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        activity.binding.viewPager.currentItem = index
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
