/*
 * Empties the phone-number field of the forgot-password screen on tap, then reports the click to
 * the Sensors Data auto-track helper for analytics.
 */
package com.dorbetia.sawa.account

import android.view.View
import android.widget.EditText
import com.dorbetia.pk.arab.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class ForgotPasswordClearPhoneClickListener internal constructor(
    private val activity: ForgotPasswordActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.findViewById<EditText>(R.id.inputPhoneNumber).setText("")
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
