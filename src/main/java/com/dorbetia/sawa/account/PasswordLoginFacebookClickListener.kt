/*
 * Starts Facebook login from the password-login screen. Two analytics reports come first, the
 * in-page click and then the Facebook click with a fixed source label, and then
 * activity.clickFacebookLogin runs with its own entry-point label.
 */
package com.dorbetia.sawa.account

import android.view.View
import com.dorbetia.sawa.login.LoginSaDataUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class PasswordLoginFacebookClickListener internal constructor(
    private val activity: PasswordLoginActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        LoginSaDataUtils.reportClickInPasswordLogin("facebook")
        LoginSaDataUtils.reportFacebookLoginClick("密码登录")
        activity.clickFacebookLogin("二级页面底部")
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
