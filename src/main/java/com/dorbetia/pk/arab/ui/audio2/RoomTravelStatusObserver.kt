/*
 * Forwards every room travel status change to the activity's travel level view.
 */
package com.dorbetia.pk.arab.ui.audio2

import androidx.lifecycle.Observer
import com.dorbetia.sawa.growth.bean.RoomTravelStatus

class RoomTravelStatusObserver(private val activity: AudioLiveActivity) : Observer<RoomTravelStatus> {
    override fun onChanged(status: RoomTravelStatus) {
        activity.updateRoomTravelLevelView(status)
    }
}
