/*
 * Clears the CommonEditDialog text field by setting it to empty text, then reports the click to
 * analytics.
 */
package com.dorbetia.sawa.widget.dialog

import android.view.View

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class CommonEditDialogClearClickListener(private val dialog: CommonEditDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.binding.etText.setText("")
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
