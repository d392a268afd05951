/*
 * Forwards a room name and theme, with the stored room id, to the shared use case to create and
 * join the room.
 */
package com.dorbetia.sawa.live.audio

import com.dorbetia.pk.arab.base.Action2

class CreateAndJoinRoomAction(private val roomId: Int) : Action2<String, Int> {
    override fun action(name: String?, theme: Int?) {
        // A null or empty name, or a missing theme, finishes the flow instead.
        if (name.isNullOrEmpty() || theme == null) {
            AudioLiveManager.finish()
        } else {
            AudioLiveManager.useCase.ensureToCreateAndJoinRoom(roomId, name, theme)
        }
    }
}
