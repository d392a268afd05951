/*
 * Shows a rank message in the fast adapter, then loads finished rooms for the current level.
 */
package com.dorbetia.sawa.growth.fragment

import androidx.lifecycle.Observer
import com.dorbetia.sawa.growth.bean.TravelRoomRankMsg

class TravelFastRankObserver(private val fragment: TravelPlatformFragment) :
    Observer<TravelRoomRankMsg> {
    override fun onChanged(msg: TravelRoomRankMsg) {
        fragment.travelFastAdapter.updateFastView(
            msg,
            fragment.curLevel?.level ?: 0,
            fragment.curLevel?.name ?: ""
        )
        // With no current level, the adapter gets 0 and an empty name and nothing loads.
        fragment.curLevel?.level?.let {
            fragment.viewModel.loadMoreTravelFinishRooms(it, 100)
        }
    }
}
