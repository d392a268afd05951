/*
 * Finishes SalonMasterVisualActivity when the bound view is tapped, then reports the click to the
 * Sensors Data tracker.
 */
package com.dorbetia.sawa.salon.ui

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class CloseClickListener(
    private val activity: SalonMasterVisualActivity
): View.OnClickListener {
    override fun onClick(v: View) {
        activity.finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
