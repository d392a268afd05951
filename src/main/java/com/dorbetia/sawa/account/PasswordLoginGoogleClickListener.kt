/*
 * Starts Google login from the password-login screen. It reports the in-page click and the Google
 * click with a fixed source label, then calls activity.clickGoogleLogin with an entry-point label.
 */
package com.dorbetia.sawa.account

import android.view.View
import com.dorbetia.sawa.login.LoginSaDataUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class PasswordLoginGoogleClickListener internal constructor(
    private val activity: PasswordLoginActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        LoginSaDataUtils.reportClickInPasswordLogin("google")
        LoginSaDataUtils.reportGoogleLoginClick("密码登录")
        activity.clickGoogleLogin("二级页面底部")
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
