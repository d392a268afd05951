package com.dorbetia.sawa.base.dialog

import androidx.lifecycle.LifecycleObserver
import kotlin.jvm.internal.Ref

/**
 * Removes the status bar observer once the dialog is cancelled or dismissed.
 */
class FullScreenDialogStatusBarDismissListener(
    private val dialog: FullScreenDialog,
    private val observerRef: Ref.ObjectRef<LifecycleObserver>
) : () -> Unit {
    override fun invoke() {
        observerRef.element?.let { dialog.lifecycle.removeObserver(it) }
    }
}
