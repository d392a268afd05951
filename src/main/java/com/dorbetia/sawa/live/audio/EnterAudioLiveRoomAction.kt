/*
 * Defers entering the audio live room: the use case, room info and force flag are captured now and
 * used when action runs.
 */
package com.dorbetia.sawa.live.audio

import com.dorbetia.pk.arab.base.Action
import com.dorbetia.pk.arab.bean.RoomInfo

class EnterAudioLiveRoomAction(
    private val jruc: JoinRoomUseCase,
    private val info: RoomInfo,
    private val force: Boolean
) : Action {
    override fun action() {
        jruc.enterAudioLiveRoom(info, force)
    }
}
