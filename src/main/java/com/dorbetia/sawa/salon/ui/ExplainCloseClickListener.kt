/*
 * Finishes SalonExplainActivity when tapped, then reports the click to the Sensors Data tracker.
 */
package com.dorbetia.sawa.salon.ui

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class ExplainCloseClickListener(private val activity: SalonExplainActivity): View.OnClickListener {
    override fun onClick(v: View) {
        activity.finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
