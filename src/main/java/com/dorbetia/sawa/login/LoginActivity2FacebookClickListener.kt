/*
 * Handles the Facebook login button: records FACEBOOK as the activity's login type, sends two
 * click analytics events, starts the Facebook flow, then reports the view click to Sensors
 * tracking.
 */
package com.dorbetia.sawa.login

import android.view.View
import com.dorbetia.sawa.account.data.LoginType
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class LoginActivity2FacebookClickListener(private val activity: LoginActivity2) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.loginType = LoginType.FACEBOOK
        LoginSaDataUtils.reportClickInLogin("facebook")
        LoginSaDataUtils.reportFacebookLoginClick("入口页")
        activity.clickFacebookLogin("登录首页")
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
