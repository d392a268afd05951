/*
 * Joins the stored room id through the given use case with an empty password and force off.
 */
package com.dorbetia.sawa.live.audio

import com.dorbetia.pk.arab.base.Action

class JoinRoomAction(private val jruc: JoinRoomUseCase, private val roomId: Int) : Action {
    override fun action() {
        jruc.joinRoom(roomId, "", false)
    }
}
