package com.dorbetia.sawa.account

import android.content.Intent
import android.view.View
import com.dorbetia.sawa.login.LoginSaDataUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class PhoneLoginPasswordLoginClickListener internal constructor(
    private val activity: PhoneLoginActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        LoginSaDataUtils.reportPhoneLoginClick()
        LoginSaDataUtils.reportClickInVerifyCodeLogin("password_login")
        // Launched for a result with request code REQ_LOGIN, so the result handler has to match on
        // that same code.
        activity.startActivityForResult(
            Intent(activity, PasswordLoginActivity::class.java),
            BaseLoginActivity.REQ_LOGIN
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
