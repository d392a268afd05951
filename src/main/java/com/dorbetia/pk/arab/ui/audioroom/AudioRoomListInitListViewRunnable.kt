/*
 * Wraps a lambda as a Runnable for posting; run just invokes it.
 */
package com.dorbetia.pk.arab.ui.audioroom

internal class AudioRoomListInitListViewRunnable(
    private val function: () -> Unit
): Runnable {
    override fun run() = function.invoke()
}
