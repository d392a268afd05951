/*
 * Adapts a no-argument lambda to OnDismissListener and ignores which DialogInterface was
 * dismissed.
 */
package com.dorbetia.sawa.base.dialog

import android.content.DialogInterface

/**
 * Dismiss 侦听器
 */
class FullScreenDialogDismissInvoker(private val listener: () -> Unit) :
    DialogInterface.OnDismissListener {
    override fun onDismiss(di: DialogInterface?) = listener.invoke()
}
