/*
 * Wraps a lambda as a Runnable; run() calls it and ignores its result.
 */
package com.dorbetia.pk.arab.ui.audioroom

class AudioRoomListFragmentFunctionRunnable(@JvmField val function: () -> Any): Runnable {
    override fun run() {
        function.invoke()
    }
}
