/*
 * Starts Facebook login from the verification-code login screen: it reports the in-page click and
 * the Facebook click with a fixed source label, then calls activity.clickFacebookLogin with an
 * entry-point label.
 */
package com.dorbetia.sawa.account

import android.view.View
import com.dorbetia.sawa.login.LoginSaDataUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class PhoneLoginFacebookClickListener internal constructor(
    private val activity: PhoneLoginActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        LoginSaDataUtils.reportClickInVerifyCodeLogin("facebook")
        LoginSaDataUtils.reportFacebookLoginClick("登录/注册")
        activity.clickFacebookLogin("二级页面底部")
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
