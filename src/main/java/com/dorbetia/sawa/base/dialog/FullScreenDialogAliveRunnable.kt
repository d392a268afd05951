/*
 * Runnable that runs its action only while the FullScreenDialog still has a context and a window,
 * and that context's activity is alive.
 */
package com.dorbetia.sawa.base.dialog

import com.blankj.utilcode.util.ActivityUtils

class FullScreenDialogAliveRunnable(
    private val dialog: FullScreenDialog,
    private val action: () -> Unit
) : Runnable {
    override fun run() {
        if (dialog.context != null && dialog.window != null && ActivityUtils.isActivityAlive(
                dialog.context
            )
        ) action()
    }
}
