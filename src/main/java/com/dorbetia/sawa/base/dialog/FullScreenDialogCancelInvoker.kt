/*
 * Adapts a no-argument lambda to OnCancelListener and ignores which DialogInterface was cancelled.
 */
package com.dorbetia.sawa.base.dialog

import android.content.DialogInterface

/**
 * Cancel 侦听器
 */
class FullScreenDialogCancelInvoker(private val listener: () -> Unit) :
    DialogInterface.OnCancelListener {
    override fun onCancel(di: DialogInterface?) = listener.invoke()
}
