/*
 * Finishes SalonSignUpActivity when tapped, then reports the click to the Sensors Data tracker.
 */
package com.dorbetia.sawa.salon.ui

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class SignUpBackClickListener(
    private val activity: SalonSignUpActivity
): View.OnClickListener {
    override fun onClick(v: View) {
        activity.finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
