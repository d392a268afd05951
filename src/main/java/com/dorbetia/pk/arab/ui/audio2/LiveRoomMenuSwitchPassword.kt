/*
 * Menu action that calls the activity's switchPassword with the view captured at construction, not
 * with the menu window.
 */
package com.dorbetia.pk.arab.ui.audio2

import android.view.View
import com.dorbetia.sawa.live.room.LiveRoomMenuWindow

class LiveRoomMenuSwitchPassword(
    private val activity: AudioLiveActivity,
    private val view: View
) : (LiveRoomMenuWindow) -> Unit {
    override fun invoke(it: LiveRoomMenuWindow) {
        activity.switchPassword(view)
    }
}
