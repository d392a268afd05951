/*
 * Registers a status-bar observer with the given color on the dialog's lifecycle. It then adds a
 * cancel-and-dismiss listener that receives that same observer through an ObjectRef.
 */
package com.dorbetia.sawa.base.dialog

import androidx.lifecycle.LifecycleObserver

import kotlin.jvm.internal.Ref

/**
 * 设置状态栏颜色
 */
class FullScreenDialogStatusBarRunnable(
    private val dialog: FullScreenDialog,
    private val color: Int
) : Runnable {
    override fun run() {
        with(dialog) {
            // The ref is filled inside the with block before addObserver returns, so the listener
            // built afterwards holds the exact instance that was registered.
            val observerRef = Ref.ObjectRef<LifecycleObserver>()
            lifecycle.addObserver(with(FullScreenDialogStatusBarObserver(this, color)) {
                observerRef.element = this
                this
            })
            addOnCancelAndDismissListener(FullScreenDialogStatusBarDismissListener(this, observerRef))
        }
    }
}
