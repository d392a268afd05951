package com.dorbetia.sawa.login

import android.content.Intent
import android.view.View
import com.dorbetia.sawa.account.PhoneLoginActivity
import com.dorbetia.sawa.account.data.LoginType
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * Phone login resets the login type to NONE and opens the phone screen for a result under request
 * code 17.
 */
class LoginActivity2PhoneClickListener(private val activity: LoginActivity2) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.loginType = LoginType.NONE
        LoginSaDataUtils.reportClickInLogin("phone")
        val intent = Intent(activity, PhoneLoginActivity::class.java)
        activity.startActivityForResult(intent, 17)
        activity.overridePendingTransition(2130772007, 2130772026)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
