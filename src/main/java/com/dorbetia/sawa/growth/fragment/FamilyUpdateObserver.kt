/*
 * Reloads the travel-friends fragment when a family update arrives for its room, except for the
 * signed-in user's own leave notice.
 */
package com.dorbetia.sawa.growth.fragment

import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.sawa.growth.bean.RoomTravelFamilyUpdate
import com.dorbetia.sawa.growth.bean.RoomTravelMemberStatus

class FamilyUpdateObserver(
    private val fragment: TravelFriendsFragment
): Observer<RoomTravelFamilyUpdate> {
    override fun onChanged(update: RoomTravelFamilyUpdate) {
        when {
            // The user's own leave update is skipped before the room match is checked.
            AccountManager.get().uid == update.uid && update.status == RoomTravelMemberStatus.LEAVE.status -> {
//            自己退出通知不处理
                return
            }
            // Updates for other rooms fall through the when with no effect; any other status for
            // this room triggers request().
            update.rid == fragment.roomId -> {
//            当前房间
                fragment.request()
            }
        }
    }
}
