/*
 * Opens the country-code popup of the verification-code login screen. It reports a country_code
 * click, hides the soft keyboard, attaches a dismiss listener that applies the selection, and
 * shows the popup before reporting the view click.
 */
package com.dorbetia.sawa.account

import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.utils.Utils
import com.dorbetia.sawa.login.LoginSaDataUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class PhoneLoginCountryCodeClickListener internal constructor(
    private val activity: PhoneLoginActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        LoginSaDataUtils.reportClickInVerifyCodeLogin("country_code")
        Utils.hideKeyboard(activity.window.decorView.windowToken)
        // A new dismiss listener replaces any earlier one on every tap, so the popup writes its
        // selection back to this activity.
        activity.countryCodeWindow.setOnDismissListener(
            PhoneLoginCountryCodeDismissListener(activity))
        activity.countryCodeWindow
            .showAtLocation(activity.findViewById<TextView>(R.id.tvCountryCode), Gravity.NO_GRAVITY, 0, 0)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
