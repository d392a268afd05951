/*
 * When the country-code popup closes, copies its selectedCountryCode into the activity through
 * setCountryCode, whatever closed the popup.
 */
package com.dorbetia.sawa.account

import android.widget.PopupWindow

class PasswordLoginCountryCodeDismissListener internal constructor(
    private val activity: PasswordLoginActivity
) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        activity.setCountryCode(activity.countryCodeWindow.selectedCountryCode)
    }
}
