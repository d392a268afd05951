/*
 * Requests a login verification code. The verification-code field gets focus first so the user can
 * type the code next, the click is reported, and then the view model receives the phone number and
 * the selected country code.
 */
package com.dorbetia.sawa.account

import android.view.View
import android.widget.EditText
import com.dorbetia.pk.arab.R
import com.dorbetia.sawa.login.LoginSaDataUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class PhoneLoginSendVerifyCodeClickListener internal constructor(
    private val activity: PhoneLoginActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The safe call skips the focus request if the field is not found, and the code request
        // still goes out.
        activity.findViewById<EditText>(R.id.inputVerifyCode)?.requestFocus()
        LoginSaDataUtils.reportClickInVerifyCodeLogin("sendVerifyCode")
        activity.viewmodel.fetchVerifyCode(
            activity.findViewById<EditText>(R.id.inputPhoneNumber).text.toString(),
            (activity.selectedCountryCode?.countryCode ?: "").toString()
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
