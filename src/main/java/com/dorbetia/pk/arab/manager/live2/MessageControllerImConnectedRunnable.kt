/*
 * Runs when joining the IM room succeeds: it reports a connect-success event for the room, clears
 * the connecting flag and sets the IM connection state to 1, where the failure path sets -1.
 */
package com.dorbetia.pk.arab.manager.live2

import com.dorbetia.pk.arab.manager.EventReporter

internal class MessageControllerImConnectedRunnable(
        private val controller: MessageController,
        private val roomId: Int
) : Runnable {
    override fun run() {
        EventReporter.get().create("VoiceRoom_connect_Im_succ").int1(roomId.toLong()).report()
        controller.imConnecting = false
        controller.imConnecteState.value = 1
    }
}
