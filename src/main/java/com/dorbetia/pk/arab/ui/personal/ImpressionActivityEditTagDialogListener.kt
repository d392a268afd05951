package com.dorbetia.pk.arab.ui.personal

import android.content.DialogInterface
import com.dorbetia.pk.arab.widgets.EditTextDialog
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class ImpressionActivityEditTagDialogListener(
    private val activity: ImpressionActivity,
    private val index: Int,
) : DialogInterface.OnClickListener {
    override fun onClick(p0: DialogInterface?, p1: Int) {
        // p0 must be a non-null EditTextDialog.
        p0!!.dismiss()
        val ipt = p0 as EditTextDialog
        val iptTag = ipt.text
        // Characters up to and including space are trimmed from both ends before the tag at index
        // changes.
        activity.changeCurTagInfo(iptTag.trim { it <= ' ' }, index, true)
        SensorsDataAutoTrackHelper.trackDialog(p0, p1)
    }
}
