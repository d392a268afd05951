/*
 * Works like EnterAudioLiveRoomAction, but always passes false as the force flag when entering the
 * room through the given use case.
 */
package com.dorbetia.sawa.live.audio

import com.dorbetia.pk.arab.base.Action
import com.dorbetia.pk.arab.bean.RoomInfo

class EnterAudioLiveRoomWithoutForceAction(
    private val jruc: JoinRoomUseCase,
    private val info: RoomInfo
) : Action {
    override fun action() {
        jruc.enterAudioLiveRoom(info, false)
    }
}
