/*
 * Calls updateRoomIcon for every emitted icon value, null included.
 */
package com.dorbetia.pk.arab.ui.audio2

import androidx.lifecycle.Observer

class RoomIconObserver(private val activity: AudioLiveActivity) : Observer<String> {
    override fun onChanged(t: String?) {
        activity.updateRoomIcon()
    }
}
