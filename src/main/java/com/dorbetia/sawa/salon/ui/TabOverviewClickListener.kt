/*
 * Switches the ViewPager to the page at index and hides the overview calendar if that fragment
 * exists, then reports the click.
 */
package com.dorbetia.sawa.salon.ui

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class TabOverviewClickListener(
    private val activity: SalonMasterVisualActivity,
    private val index: Int
): View.OnClickListener {
    override fun onClick(v: View) {
        activity.binding.salonVisualVp.currentItem = index
        activity.overviewFragment?.hideCalendar()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
