/*
 * Handles the Facebook choice in the login tips dialog. The dialog is dismissed allowing state
 * loss, the click is reported with a fixed source label, and then the dialog's optional
 * onLoginTypeSelected callback receives FACEBOOK.
 */
package com.dorbetia.sawa.account

import android.view.View
import com.dorbetia.sawa.account.data.LoginType
import com.dorbetia.sawa.login.LoginSaDataUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class LoginTipsFacebookClickListener internal constructor(
    private val dialog: LoginTipsDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismissAllowingStateLoss()
        LoginSaDataUtils.reportFacebookLoginClick("其他登录选项弹窗")
        dialog.onLoginTypeSelected?.invoke(LoginType.FACEBOOK)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
