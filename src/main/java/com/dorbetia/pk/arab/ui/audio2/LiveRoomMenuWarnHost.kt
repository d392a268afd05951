/*
 * Menu action that calls the activity's warnRoomHost and ignores the menu window passed in.
 */
package com.dorbetia.pk.arab.ui.audio2

import com.dorbetia.sawa.live.room.LiveRoomMenuWindow

class LiveRoomMenuWarnHost(private val activity: AudioLiveActivity):
    (LiveRoomMenuWindow) -> Unit {
    override fun invoke(it: LiveRoomMenuWindow) {
        activity.warnRoomHost()
    }
}
