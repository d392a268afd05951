/*
 * Hands each observed RoomGameBoxStatus straight to the activity's updateGameBoxPendant and keeps
 * no state itself.
 */
package com.dorbetia.pk.arab.ui.audio2

import androidx.lifecycle.Observer
import com.dorbetia.sawa.live.game.box.model.RoomGameBoxStatus

class AudioLiveActivityGameBoxObserver(
    private val activity: AudioLiveActivity
) : Observer<RoomGameBoxStatus> {
    override fun onChanged(status: RoomGameBoxStatus) {
        activity.updateGameBoxPendant(status)
    }
}
