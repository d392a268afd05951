/*
 * Handles the edit-tag dialog's button: it dismisses the dialog, trims the entered text and passes
 * it with the captured index to changeCurTagInfo, then tracks the click.
 */
package com.dorbetia.pk.arab.ui.personal

import android.content.DialogInterface
import com.dorbetia.pk.arab.widgets.EditTextDialog
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class ImpressionActivityEditTagDialogListener(
    private val activity: ImpressionActivity,
    private val index: Int,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // dialog must be a non-null EditTextDialog.
        dialog!!.dismiss()
        val ipt = dialog as EditTextDialog
        val iptTag = ipt.text
        // The trim drops every leading and trailing char at or below a space, which includes
        // control characters.
        activity.changeCurTagInfo(iptTag.trim { it <= ' ' }, index, true)
        SensorsDataAutoTrackHelper.trackDialog(dialog, which)
    }
}
