/*
 * Menu action that closes the room directly. It first records a leave-room tracking event with the
 * user's role and a fixed label, then asks the room manager to close the room.
 */
package com.dorbetia.pk.arab.ui.audio2

import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.sawa.live.room.LiveRoomMenuWindow
import com.dorbetia.sawa.live.user.RoomUserController2
import com.dorbetia.sawa.room.RoomOptSaUtils

object LiveRoomMenuCloseRoom : (LiveRoomMenuWindow) -> Unit {
    override fun invoke(it: LiveRoomMenuWindow) {
        RoomOptSaUtils.trackLeaveRoomOperation(
            AudioRoomManager.get().users().getUserRole(),
            "关闭房间（直接）"
        )
        AudioRoomManager.get().closeRoom()
    }
}
