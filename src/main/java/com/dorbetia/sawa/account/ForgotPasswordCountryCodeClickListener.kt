/*
 * Opens the country-code popup of the forgot-password screen. The soft keyboard is hidden through
 * the decor view's window token, a dismiss listener that applies the chosen code is attached, and
 * the popup is shown before the click is reported.
 */
package com.dorbetia.sawa.account

import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.utils.Utils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class ForgotPasswordCountryCodeClickListener internal constructor(
    private val activity: ForgotPasswordActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        Utils.hideKeyboard(activity.window.decorView.windowToken)
        // A new dismiss listener is created on every tap and replaces any earlier one, so only one
        // applies the selection.
        activity.countryCodeWindow.setOnDismissListener(
            ForgotPasswordCountryCodeDismissListener(activity))
        activity.countryCodeWindow
            .showAtLocation(activity.findViewById<TextView>(R.id.tvCountryCode), Gravity.NO_GRAVITY, 0, 0)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
