/*
 * Starts a password login. The soft keyboard is hidden, the login click is reported, and
 * viewmodel.loginByPassword receives the phone number, country code and password read from the
 * screen at tap time.
 */
package com.dorbetia.sawa.account

import android.view.View
import android.widget.EditText
import com.dorbetia.pk.arab.R
import com.blankj.utilcode.util.KeyboardUtils
import com.dorbetia.sawa.login.LoginSaDataUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class PasswordLoginSubmitClickListener internal constructor(
    private val activity: PasswordLoginActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        KeyboardUtils.hideSoftInput(activity)
        LoginSaDataUtils.reportClickInPasswordLogin("login")
        // A missing country code becomes an empty string through the elvis operator before
        // toString, so the view model never receives null here.
        activity.viewmodel.loginByPassword(
            activity.findViewById<EditText>(R.id.inputPhoneNumber).text.toString(),
            (activity.selectedCountryCode?.countryCode ?: "").toString(),
            activity.findViewById<EditText>(R.id.inputPassword).text.toString()
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
