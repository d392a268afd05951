/*
 * Opens ForgotPasswordActivity from the modify-password screen without finishing it, so this
 * screen stays in the back stack, then reports the click.
 */
package com.dorbetia.sawa.account

import android.content.Intent
import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class ModifyPasswordForgotClickListener internal constructor(
    private val activity: ModifyPasswordActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.startActivity(Intent(activity, ForgotPasswordActivity::class.java))
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
