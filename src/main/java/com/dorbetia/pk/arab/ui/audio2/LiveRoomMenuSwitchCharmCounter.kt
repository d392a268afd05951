/*
 * Menu action that forwards the tap to the activity's switchCharmCounter and ignores the window.
 */
package com.dorbetia.pk.arab.ui.audio2

import com.dorbetia.sawa.live.room.LiveRoomMenuWindow

class LiveRoomMenuSwitchCharmCounter(private val activity: AudioLiveActivity): (LiveRoomMenuWindow) -> Unit{
    override fun invoke(it: LiveRoomMenuWindow) {
        activity.switchCharmCounter()
    }
}
