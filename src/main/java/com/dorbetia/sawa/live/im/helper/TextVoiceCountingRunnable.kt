/*
 * Runnable that forwards each run to the sender's onCounting callback.
 */
package com.dorbetia.sawa.live.im.helper

class TextVoiceCountingRunnable(
    private val sender: TextVoiceSender
): Runnable {
    override fun run() {
        sender.onCounting()
    }
}
