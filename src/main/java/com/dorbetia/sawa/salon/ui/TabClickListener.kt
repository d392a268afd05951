/*
 * Switches the activity's ViewPager to the page at index, then reports the click to the Sensors
 * Data tracker.
 */
package com.dorbetia.sawa.salon.ui

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class TabClickListener(
    private val activity: SalonMasterVisualActivity,
    private val index: Int
): View.OnClickListener {
    override fun onClick(v: View) {
        activity.binding.salonVisualVp.currentItem = index
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
