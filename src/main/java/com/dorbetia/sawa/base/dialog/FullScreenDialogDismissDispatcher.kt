/*
 * Single dismiss listener that forwards each dismiss event, with the same DialogInterface, to
 * every entry in the dialog's mOnDismissListeners in iteration order.
 */
package com.dorbetia.sawa.base.dialog

import android.content.DialogInterface

/**
 * dismiss 分发器
 */
class FullScreenDialogDismissDispatcher(private val dialog: FullScreenDialog) :
    DialogInterface.OnDismissListener {
    override fun onDismiss(di: DialogInterface?) {
        dialog.mOnDismissListeners.forEach {
            it.onDismiss(di)
        }
    }
}
