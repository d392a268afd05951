/*
 * Handles the back control on the verification-code login screen: it reports a back click, routes
 * through onBackPressed so the activity's back handling applies, and then reports the view click.
 */
package com.dorbetia.sawa.account

import android.view.View
import com.dorbetia.sawa.login.LoginSaDataUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class PhoneLoginBackClickListener internal constructor(
    private val activity: PhoneLoginActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        LoginSaDataUtils.reportClickInVerifyCodeLogin("back")
        activity.onBackPressed()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
