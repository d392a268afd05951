/*
 * Opens ForgotPasswordActivity from the password-login screen after reporting a forget_password
 * click; the activity is kept in mActivity, copied from the constructor parameter.
 */
package com.dorbetia.sawa.account

import android.content.Intent
import android.view.View
import com.dorbetia.sawa.login.LoginSaDataUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class PasswordLoginForgotClickListener internal constructor(
    activity: PasswordLoginActivity
) : View.OnClickListener {
    private val mActivity = activity
    override fun onClick(v: View?) {
        LoginSaDataUtils.reportClickInPasswordLogin("forget_password")
        mActivity.startActivity(Intent(mActivity, ForgotPasswordActivity::class.java))
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
