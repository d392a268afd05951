/*
 * Shows a rank message in the finish container adapter, then loads unfinished rooms for the
 * current level; the fast-rank observer loads finished rooms instead.
 */
package com.dorbetia.sawa.growth.fragment

import androidx.lifecycle.Observer
import com.dorbetia.sawa.growth.bean.TravelRoomRankMsg

class TravelFinishRankObserver(private val fragment: TravelPlatformFragment) :
    Observer<TravelRoomRankMsg> {
    override fun onChanged(msg: TravelRoomRankMsg) {
        fragment.travelFinishContainerAdapter.updateFinishView(
            msg,
            fragment.curLevel?.level ?: 0,
            fragment.curLevel?.name ?: ""
        )
        // Skipped when no level is set.
        fragment.curLevel?.level?.let {
            fragment.viewModel.loadMoreTravelUnFinishRooms(it, 100)
        }
    }
}
