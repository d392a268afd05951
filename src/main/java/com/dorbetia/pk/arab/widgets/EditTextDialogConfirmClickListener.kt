/*
 * Handles the confirm button of an EditTextDialog: it calls the builder's confirm listener when
 * one is set and otherwise dismisses the dialog, then records the click.
 */
package com.dorbetia.pk.arab.widgets

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class EditTextDialogConfirmClickListener(dialog: EditTextDialog, builder: EditTextDialog.Builder) : View.OnClickListener {

    private val dialog = dialog
    private val builder = builder

    override fun onClick(v: View?) {
        val listener = builder.mConfirmClickListener
        if (listener != null) {
            // The listener receives which = 1, and the dialog stays open unless the listener
            // closes it.
            listener.onClick(dialog, 1)
        } else {
            dialog.dismiss()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
