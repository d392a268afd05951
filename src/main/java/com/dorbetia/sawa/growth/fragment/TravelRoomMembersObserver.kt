/*
 * Passes each member result and the room fragment's room id to the info adapter's member list.
 */
package com.dorbetia.sawa.growth.fragment

import androidx.lifecycle.Observer
import com.dorbetia.sawa.growth.bean.GetMembersResult

class TravelRoomMembersObserver(private val fragment: TravelRoomFragment) :
    Observer<GetMembersResult> {
    override fun onChanged(result: GetMembersResult) {
        fragment.travelRoomInfoAdapter.updateMemberList(result, fragment.roomId)
    }
}
