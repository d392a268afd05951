/*
 * Reports a verify_code_login click and then finishes the password-login screen, so control
 * returns to whichever activity lies below it in the back stack.
 */
package com.dorbetia.sawa.account

import android.view.View
import com.dorbetia.sawa.login.LoginSaDataUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class PasswordLoginVerifyCodeLoginListener internal constructor(
    private val activity: PasswordLoginActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        LoginSaDataUtils.reportClickInPasswordLogin("verify_code_login")
        activity.finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
