/*
 * Forwards each room info message straight to the room fragment's info adapter, with no filtering
 * by room.
 */
package com.dorbetia.sawa.growth.fragment

import androidx.lifecycle.Observer
import com.dorbetia.sawa.growth.bean.TravelRoomMsg

class TravelRoomInfoObserver(private val fragment: TravelRoomFragment): Observer<TravelRoomMsg> {
    override fun onChanged(msg: TravelRoomMsg) {
        fragment.travelRoomInfoAdapter.updateInfo(msg)
    }
}
