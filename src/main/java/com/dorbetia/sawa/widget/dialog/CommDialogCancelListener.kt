/*
 * On cancel, runs the builder's optional onCancelListener and then stops the CommDialog's
 * countdown.
 */
package com.dorbetia.sawa.widget.dialog

import android.content.DialogInterface

class CommDialogCancelListener(private val dialog: CommDialog) : DialogInterface.OnCancelListener {
    override fun onCancel(di: DialogInterface?) {
        dialog.builder.onCancelListener?.invoke()
        dialog.stopCountDown()
    }
}
