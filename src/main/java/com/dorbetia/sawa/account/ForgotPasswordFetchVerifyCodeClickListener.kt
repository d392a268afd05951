/*
 * Requests a password-reset verification code from the view model using the typed phone number and
 * the selected country code, then reports the click.
 */
package com.dorbetia.sawa.account

import android.view.View
import android.widget.EditText
import com.dorbetia.pk.arab.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class ForgotPasswordFetchVerifyCodeClickListener internal constructor(
    private val activity: ForgotPasswordActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // With no selected country code the elvis operator sends an empty string, so the view
        // model receives "" rather than null.
        activity.viewmodel.fetchVerifyCode(
            activity.findViewById<EditText>(R.id.inputPhoneNumber).text.toString(),
            (activity.selectedCountryCode?.countryCode ?: "").toString()
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
