/*
 * Re-requests current-level members with arguments 0 and 5 whenever a family update arrives for
 * the room fragment's own room; other rooms are ignored.
 */
package com.dorbetia.sawa.growth.fragment

import androidx.lifecycle.Observer
import com.dorbetia.sawa.growth.bean.MemberTab
import com.dorbetia.sawa.growth.bean.RoomTravelFamilyUpdate

class TravelRoomFamilyObserver(private val fragment: TravelRoomFragment) :
    Observer<RoomTravelFamilyUpdate> {
    override fun onChanged(update: RoomTravelFamilyUpdate) {
        if (update.rid == fragment.roomId) {
            fragment.viewModel.getMembers(
                fragment.roomId,
                MemberTab.CurrentLevel.index,
                0,
                5
            )
        }
    }
}
