/*
 * Closes the forgot-password screen on tap by finishing the activity, then reports the click to
 * the Sensors Data auto-track helper.
 */
package com.dorbetia.sawa.account

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class ForgotPasswordBackClickListener internal constructor(
    private val activity: ForgotPasswordActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
