/*
 * Single cancel listener that forwards each cancel event, with the same DialogInterface, to every
 * entry in the dialog's mOnCancelListeners in iteration order.
 */
package com.dorbetia.sawa.base.dialog

import android.content.DialogInterface

/**
 * cancel 分发器
 */
class FullScreenDialogCancelDispatcher(private val dialog: FullScreenDialog) :
    DialogInterface.OnCancelListener {
    override fun onCancel(di: DialogInterface?) {
        dialog.mOnCancelListeners.forEach {
            it.onCancel(di)
        }
    }
}
