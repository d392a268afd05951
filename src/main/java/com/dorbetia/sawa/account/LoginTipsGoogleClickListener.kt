/*
 * Handles the Google choice in the login tips dialog: it dismisses the dialog allowing state loss,
 * passes GOOGLE to the optional onLoginTypeSelected callback, and only then reports the Google
 * login click.
 */
package com.dorbetia.sawa.account

import android.view.View
import com.dorbetia.sawa.account.data.LoginType
import com.dorbetia.sawa.login.LoginSaDataUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class LoginTipsGoogleClickListener internal constructor(
    private val dialog: LoginTipsDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismissAllowingStateLoss()
        dialog.onLoginTypeSelected?.invoke(LoginType.GOOGLE)
        LoginSaDataUtils.reportGoogleLoginClick("其他登录选项弹窗")
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
