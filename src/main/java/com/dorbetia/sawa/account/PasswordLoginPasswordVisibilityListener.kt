/*
 * Toggles the password-login screen's password field between plain text and masked characters:
 * checked clears the transformation method, unchecked restores PasswordTransformationMethod, and
 * each toggle is reported as a view click.
 */
package com.dorbetia.sawa.account

import android.text.method.PasswordTransformationMethod
import android.widget.CompoundButton
import android.widget.EditText
import com.dorbetia.pk.arab.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class PasswordLoginPasswordVisibilityListener internal constructor(
    private val activity: PasswordLoginActivity
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        activity.findViewById<EditText>(R.id.inputPassword).transformationMethod =
            if (isChecked) null else PasswordTransformationMethod.getInstance()
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
    }

}
