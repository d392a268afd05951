/*
 * Wraps a lambda as a Runnable; run() invokes it and ignores the result.
 */
package com.dorbetia.pk.arab.ui.audioroom

class AudioRoomListFragmentInlineFunctionRunnable(@JvmField val function: () -> Any): Runnable {
    override fun run() {
        function.invoke()
    }
}
