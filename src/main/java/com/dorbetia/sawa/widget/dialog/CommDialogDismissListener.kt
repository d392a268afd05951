/*
 * On dismiss, runs the builder's optional onDismissListener and then stops the CommDialog's
 * countdown.
 */
package com.dorbetia.sawa.widget.dialog

import android.content.DialogInterface

class CommDialogDismissListener(private val dialog: CommDialog) : DialogInterface.OnDismissListener {
    override fun onDismiss(di: DialogInterface?) {
        dialog.builder.onDismissListener?.invoke()
        dialog.stopCountDown()
    }
}
