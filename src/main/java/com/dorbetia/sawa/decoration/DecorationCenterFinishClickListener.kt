/*
 * Closes the decoration center activity when the attached view is clicked, then reports the click
 * to Sensors Data auto-tracking.
 */
package com.dorbetia.sawa.decoration

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class DecorationCenterFinishClickListener(private val activity: DecorationCenterActivity) :
    View.OnClickListener {
    override fun onClick(v: View) {
        activity.finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
