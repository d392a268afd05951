/*
 * Calls switchCalendar on the overview fragment when tapped and afterwards reports the click to
 * the Sensors Data tracker.
 */
package com.dorbetia.sawa.salon.ui

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class CalendarToggleTapListener(
    private val fragment: SalonMasterVisualOverviewFragment
): View.OnClickListener {
    override fun onClick(v: View) {
        fragment.switchCalendar()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
