/*
 * Forwards the URL of a tapped clickable text span to LoginSaDataUtils.reportClickInLogin for
 * analytics.
 */
package com.dorbetia.sawa.account

import com.dorbetia.pk.arab.utils.Utils
import com.dorbetia.sawa.login.LoginSaDataUtils

object ForgotPasswordClickSpanListener : Utils.ClickSpanListener {
    override fun onClick(url: String) {
        LoginSaDataUtils.reportClickInLogin(url)
    }
}
