/*
 * Menu action that calls tipsterUser on the activity, passing the current room id as both
 * arguments.
 */
package com.dorbetia.pk.arab.ui.audio2

import com.dorbetia.sawa.live.room.LiveRoomMenuWindow

class LiveRoomMenuTipster(private val activity: AudioLiveActivity): (LiveRoomMenuWindow) -> Unit {
    override fun invoke(it: LiveRoomMenuWindow) {
        activity.tipsterUser(activity.mRoomInfo.roomId, activity.mRoomInfo.roomId)
    }
}
