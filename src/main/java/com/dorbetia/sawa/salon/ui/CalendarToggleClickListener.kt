/*
 * Forwards a tap to the overview fragment's switchCalendar, then reports the click to the Sensors
 * Data auto-tracker.
 */
package com.dorbetia.sawa.salon.ui

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class CalendarToggleClickListener(
    private val fragment: SalonMasterVisualOverviewFragment
): View.OnClickListener {
    override fun onClick(v: View) {
        fragment.switchCalendar()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
