/*
 * When the country-code popup closes, copies its selectedCountryCode into the activity through
 * setCountryCode, so the choice applies however the popup was dismissed.
 */
package com.dorbetia.sawa.account

import android.widget.PopupWindow

class ForgotPasswordCountryCodeDismissListener internal constructor(
    private val activity: ForgotPasswordActivity
) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        activity.setCountryCode(activity.countryCodeWindow.selectedCountryCode)
    }
}
