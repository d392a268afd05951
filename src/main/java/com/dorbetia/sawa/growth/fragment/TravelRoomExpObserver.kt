/*
 * Updates the room fragment's info adapter with country count, city count and exp from an
 * experience update, ignoring updates for other rooms.
 */
package com.dorbetia.sawa.growth.fragment

import androidx.lifecycle.Observer
import com.dorbetia.sawa.growth.bean.RoomTravelExpUpdate

class TravelRoomExpObserver(private val fragment: TravelRoomFragment) :
    Observer<RoomTravelExpUpdate> {
    override fun onChanged(update: RoomTravelExpUpdate) {
        if (update.rid == fragment.roomId) {
            fragment.travelRoomInfoAdapter.updateInfo(
                update.countryCount,
                update.cityCount,
                update.exp
            )
        }
    }
}
