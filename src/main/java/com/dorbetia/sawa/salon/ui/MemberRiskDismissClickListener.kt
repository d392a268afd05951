/*
 * Dismisses the SalonMemberRiskPopWindow when tapped, then reports the click to the Sensors Data
 * tracker.
 */
package com.dorbetia.sawa.salon.ui

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class MemberRiskDismissClickListener(
    private val window: SalonMemberRiskPopWindow
): View.OnClickListener {
    override fun onClick(v: View) {
        window.dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
