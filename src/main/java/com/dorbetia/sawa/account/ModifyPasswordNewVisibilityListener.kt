/*
 * Shows the new-password field as plain text while the compound button is checked and masks it
 * with PasswordTransformationMethod when unchecked; each toggle is then reported as a view click.
 */
package com.dorbetia.sawa.account

import android.text.method.PasswordTransformationMethod
import android.widget.CompoundButton
import android.widget.EditText
import com.dorbetia.pk.arab.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class ModifyPasswordNewVisibilityListener internal constructor(
    private val activity: ModifyPasswordActivity
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        activity.findViewById<EditText>(R.id.inputPassword).transformationMethod =
            if (isChecked) null else PasswordTransformationMethod.getInstance()
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
    }

}
