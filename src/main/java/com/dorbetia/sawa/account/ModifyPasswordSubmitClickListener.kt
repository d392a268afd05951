/*
 * Submits a password change by passing the old and new password field texts to
 * viewmodel.modifyPassword in that order, reading both at tap time, and then reports the click.
 */
package com.dorbetia.sawa.account

import android.view.View
import android.widget.EditText
import com.dorbetia.pk.arab.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class ModifyPasswordSubmitClickListener internal constructor(
    private val activity: ModifyPasswordActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.viewmodel.modifyPassword(
            activity.findViewById<EditText>(R.id.inputOldPassword).text.toString(),
            activity.findViewById<EditText>(R.id.inputPassword).text.toString()
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
