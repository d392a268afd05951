/*
 * Turns a choice in the login tips dialog into a Facebook or Google sign-in on the given activity;
 * any other choice closes the activity.
 */
package com.dorbetia.sawa.account

import com.dorbetia.sawa.account.data.LoginType

class LoginTipsDialogListener(
    private val activity: BaseLoginActivity
) : (LoginType) -> Unit {
    override fun invoke(loginType: LoginType) {
        when (loginType) {
            LoginType.FACEBOOK -> activity.clickFacebookLogin("返回弹窗")
            LoginType.GOOGLE -> activity.clickGoogleLogin("返回弹窗")
            else -> activity.finish()
        }
    }
}
