/*
 * Each observed room id makes AudioLiveManager join that room from this activity, with null and
 * true as the remaining arguments.
 */
package com.dorbetia.sawa.growth

import androidx.lifecycle.Observer
import com.dorbetia.sawa.live.audio.AudioLiveManager

/**
 * 跳转到其他房间
 */
class RoomTravelJoinRoomObserver(private val activity: RoomTravelActivity) : Observer<Int> {
    override fun onChanged(roomId: Int) {
        AudioLiveManager.joinRoom(activity, roomId, null, true)
    }

}
