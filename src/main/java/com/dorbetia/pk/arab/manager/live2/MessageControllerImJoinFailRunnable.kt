/*
 * Runs after a failed IM room join. It clears the connecting flag and publishes state -1. While
 * retryCount is positive it calls joinIMRoom again with one retry fewer. Once retries are used up,
 * it reports both failure events and schedules the reconnect task. For example, starting with 2
 * gives two more join attempts, with counts 1 and 0, before the delayed reconnect.
 */
package com.dorbetia.pk.arab.manager.live2

import com.dorbetia.pk.arab.manager.EventReporter

internal class MessageControllerImJoinFailRunnable(
        private val controller: MessageController,
        private val retryCount: Int,
        private val roomId: Int,
        private val imRoomId: String,
        private val errorCode: Int
) : Runnable {
    override fun run() {
        controller.imConnecting = false
        controller.imConnecteState.value = -1
        if (retryCount > 0) {
            controller.joinIMRoom(roomId, retryCount - 1, imRoomId)
        } else {
            EventReporter.get().create("VoiceRoom_enter_fail")
                    .str1("join im room failed")
                    .int1(roomId.toLong())
                    .int3(errorCode)
                    .report()
            EventReporter.get().create("VoiceRoom_connect_Im_fail")
                    .int1(roomId.toLong())
                    .report()
            // retries used up, try reconnecting again after a minute
            controller.handler.removeCallbacks(controller.mReconnectImRoomTask)
            // Pending copies are removed just before this, so this path leaves at most one
            // reconnect task queued on the handler.
            controller.handler.postDelayed(controller.mReconnectImRoomTask, 60000L)
        }
    }
}
