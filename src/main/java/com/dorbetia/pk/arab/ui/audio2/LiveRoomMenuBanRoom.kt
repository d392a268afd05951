/*
 * Stateless menu action that bans the room through the shared audio room manager and ignores the
 * window passed in.
 */
package com.dorbetia.pk.arab.ui.audio2

import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.sawa.live.room.LiveRoomMenuWindow

object LiveRoomMenuBanRoom : (LiveRoomMenuWindow) -> Unit {
    override fun invoke(it: LiveRoomMenuWindow) {
        AudioRoomManager.get().room().banRoom()
    }

}
