package com.dorbetia.sawa.login

import android.content.Intent
import android.view.View
import com.dorbetia.pk.arab.R
import com.dorbetia.sawa.account.BaseLoginActivity
import com.dorbetia.sawa.account.PhoneLoginActivity
import com.dorbetia.sawa.account.data.LoginType
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * Phone login resets the login type to NONE and opens the phone screen for a result under request
 * code REQ_LOGIN.
 */
class LoginActivity2PhoneClickListener(private val activity: LoginActivity2) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.loginType = LoginType.NONE
        LoginSaDataUtils.reportClickInLogin("phone")
        val intent = Intent(activity, PhoneLoginActivity::class.java)
        activity.startActivityForResult(intent, BaseLoginActivity.REQ_LOGIN)
        activity.overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.stay)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
