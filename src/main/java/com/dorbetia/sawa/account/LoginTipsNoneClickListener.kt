/*
 * Handles the NONE choice in the login tips dialog: after closing it, the optional
 * onLoginTypeSelected callback receives LoginType.NONE, and a null callback is skipped.
 */
package com.dorbetia.sawa.account

import android.view.View
import com.dorbetia.sawa.account.data.LoginType
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class LoginTipsNoneClickListener internal constructor(
    private val dialog: LoginTipsDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismissAllowingStateLoss()
        dialog.onLoginTypeSelected?.invoke(LoginType.NONE)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
