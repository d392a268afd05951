package com.dorbetia.sawa.account

import com.blankj.utilcode.util.KeyboardUtils
import com.dorbetia.sawa.login.LoginSaDataUtils

/**
 * Base of the password sign-in screen: the password, Google and Facebook logins its buttons
 * start, each reported as a click of the password page.
 */
abstract class AbsThemeActivity : BaseLoginActivity() {

    fun passwordLogin(countryCode: Int, phone: String, password: String) {
        KeyboardUtils.hideSoftInput(this)
        LoginSaDataUtils.reportClickInPasswordLogin("login")
        viewmodel.loginByPassword(phone, countryCode.toString(), password)
    }

    fun googleLogin() {
        LoginSaDataUtils.reportClickInPasswordLogin("google")
        LoginSaDataUtils.reportGoogleLoginClick("密码登录")
        clickGoogleLogin("二级页面底部")
    }

    fun facebookLogin() {
        LoginSaDataUtils.reportClickInPasswordLogin("facebook")
        LoginSaDataUtils.reportFacebookLoginClick("密码登录")
        clickFacebookLogin("二级页面底部")
    }
}
