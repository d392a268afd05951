/*
 * Starts a verification-code login. The soft keyboard is hidden, the login click is reported, and
 * viewmodel.loginByVerifyCode receives the phone number, country code and code read from the
 * screen at tap time.
 */
package com.dorbetia.sawa.account

import android.view.View
import android.widget.EditText
import com.dorbetia.pk.arab.R
import com.blankj.utilcode.util.KeyboardUtils
import com.dorbetia.sawa.login.LoginSaDataUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class PhoneLoginSubmitClickListener internal constructor(
    private val activity: PhoneLoginActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        KeyboardUtils.hideSoftInput(activity)
        LoginSaDataUtils.reportClickInVerifyCodeLogin("login")
        // With no selected country code the elvis operator passes an empty string, so the view
        // model never receives null for it.
        activity.viewmodel.loginByVerifyCode(
            activity.findViewById<EditText>(R.id.inputPhoneNumber).text.toString(),
            (activity.selectedCountryCode?.countryCode ?: "").toString(),
            activity.findViewById<EditText>(R.id.inputVerifyCode).text.toString()
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
