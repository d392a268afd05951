/*
 * Scrolls the public screen to its last message once the message queue goes idle.
 */
package com.dorbetia.pk.arab.ui.audio2

import android.os.MessageQueue

class PublicScreenIdleHandler(private val activity: AudioLiveActivity) : MessageQueue.IdleHandler {
    override fun queueIdle(): Boolean {
        activity.publicScreenViewContainer.scrollMessageToLast()
        // Returning false makes the queue remove this handler after its single run.
        return false
    }
}
