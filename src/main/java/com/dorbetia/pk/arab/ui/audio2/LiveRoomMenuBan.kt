/*
 * Menu action that forwards a ban tap to the activity's banRoom, ignoring the window.
 */
package com.dorbetia.pk.arab.ui.audio2

import com.dorbetia.sawa.live.room.LiveRoomMenuWindow

class LiveRoomMenuBan(private val activity: AudioLiveActivity)
: (LiveRoomMenuWindow) -> Unit {
    override fun invoke(it: LiveRoomMenuWindow) {
        activity.banRoom()
    }
}
