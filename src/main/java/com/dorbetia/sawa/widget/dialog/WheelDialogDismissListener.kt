/*
 * Forwards a WheelDialog's dismiss event to its builder's optional onDismissListener, ignoring the
 * DialogInterface argument.
 */
package com.dorbetia.sawa.widget.dialog

import android.content.DialogInterface

class WheelDialogDismissListener(private val dialog: WheelDialog) :
    DialogInterface.OnDismissListener {
    override fun onDismiss(di: DialogInterface?) {
        dialog.builder.onDismissListener?.invoke()
    }
}
