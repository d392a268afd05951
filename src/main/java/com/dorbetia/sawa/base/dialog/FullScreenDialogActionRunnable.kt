/*
 * Wraps a Kotlin lambda as a Runnable, so it can be passed wherever a Runnable is required.
 */
package com.dorbetia.sawa.base.dialog

class FullScreenDialogActionRunnable(private val action: () -> Unit) : Runnable {
    override fun run() = action()
}
