/*
 * Toggles masking on the old-password field only: checked removes the transformation method so the
 * text is readable, unchecked restores PasswordTransformationMethod; each toggle is then reported
 * as a view click.
 */
package com.dorbetia.sawa.account

import android.text.method.PasswordTransformationMethod
import android.widget.CompoundButton
import android.widget.EditText
import com.dorbetia.pk.arab.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class ModifyPasswordOldVisibilityListener internal constructor(
    private val activity: ModifyPasswordActivity
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        activity.findViewById<EditText>(R.id.inputOldPassword).transformationMethod =
            if (isChecked) null else PasswordTransformationMethod.getInstance()
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
    }

}
