/*
 * Passes the CommonEditDialog field text to onBtnClickListener if one is set, with surrounding
 * whitespace trimmed; this listener does not close the dialog.
 */
package com.dorbetia.sawa.widget.dialog

import android.view.View

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class CommonEditDialogSubmitClickListener(private val dialog: CommonEditDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.onBtnClickListener?.invoke(dialog.binding.etText.text.toString().trim())
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
