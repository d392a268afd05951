/*
 * Submits a password reset to the view model with four values read from the screen at tap time:
 * phone number, selected country code, verification code and new password.
 */
package com.dorbetia.sawa.account

import android.view.View
import android.widget.EditText
import com.dorbetia.pk.arab.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class ForgotPasswordResetClickListener internal constructor(
    private val activity: ForgotPasswordActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Field texts are passed as typed, with no trimming, in the order the resetPassword
        // parameters expect.
        activity.viewmodel.resetPassword(
            activity.findViewById<EditText>(R.id.inputPhoneNumber).text.toString(),
            activity.selectedCountryCode?.countryCode.toString(),
            activity.findViewById<EditText>(R.id.inputVerifyCode).text.toString(),
            activity.findViewById<EditText>(R.id.inputPassword).text.toString()
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
