/*
 * Static reporting hooks for voice-room events: leave statistics, first remote audio, connection
 * state, errors, join result and remote audio state. @JvmStatic lets Java callers use them as
 * plain static methods.
 */
package com.dorbetia.pk.arab.manager.live2

import kotlin.jvm.JvmStatic

object LiveSaUtils {
    @JvmStatic
    fun reportLeaveRoom(channel: String?, totalDuration: Long, txBytes: Int, rxBytes: Int, users: Int) {
    }

    @JvmStatic
    fun reportFirstRemoteAudio(channel: String?, elapsed: Long) {
    }

    @JvmStatic
    fun reportConnectionStateChanged(channel: String?, state: Int, reason: Int) {
    }

    @JvmStatic
    fun reportError(channel: String?, err: Int) {
    }

    @JvmStatic
    fun reportJoinRoom(channel: String?,  result: Int) {
    }

    @JvmStatic
    fun reportRemoteAudioStateChanged(
        channel: String?,
        uid: Int,
        state: Int,
        reason: Int,
        elapsed: Long,

    ) {
    }
}
