/*
 * Hides loading and fills the platform fragment's unfinished-room adapter with the rank list,
 * sized by the bottom recycler's height.
 */
package com.dorbetia.sawa.growth.fragment

import androidx.lifecycle.Observer
import com.dorbetia.sawa.base.extension.toGone
import com.dorbetia.sawa.growth.bean.RoomLevelRankInfo
import com.dorbetia.sawa.growth.bean.TravelRoomRankMsg

class TravelRoomRankObserver(private val fragment: TravelPlatformFragment) :
    Observer<TravelRoomRankMsg> {
    override fun onChanged(msg: TravelRoomRankMsg) {
        fragment.binding.loading.toGone()
        // An empty list is replaced by one placeholder entry with -1 as its first value and blank
        // fields, so the adapter always gets at least one row.
        if (msg.ranks.isEmpty()) {
            fragment.unFinishAdapter.setData(
                arrayListOf(
                    RoomLevelRankInfo(
                        -1,
                        "",
                        "",
                        0,
                        0,
                        false,
                        null,
                        false
                    )
                ),
                fragment.getBottomRecyclerHeight()
            )
        } else {
            fragment.unFinishAdapter.setData(msg.ranks, fragment.getBottomRecyclerHeight())
        }
    }
}
