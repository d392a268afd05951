/*
 * Builds the platform fragment's level strip: sent levels plus an Int.MAX_VALUE entry, reversed,
 * with the member's current level or, for non-members, the top level choosing the selected index
 * and image.
 */
package com.dorbetia.sawa.growth.fragment

import androidx.lifecycle.Observer
import com.dorbetia.sawa.growth.bean.RoomLevelBaseInfo
import com.dorbetia.sawa.growth.bean.TravelLevelMsg

class TravelLevelUpdateObserver(private val fragment: TravelPlatformFragment) :
    Observer<TravelLevelMsg> {
    override fun onChanged(msg: TravelLevelMsg) {
        val list = ArrayList<RoomLevelBaseInfo>()
        list.addAll(msg.levels)
        list.add(
            RoomLevelBaseInfo(
                Int.MAX_VALUE,
                "",
                "",
                "",
                "",
                false
            )
        )
        val reversed = list.reversed().toMutableList()
        // With levels 1,2,3 the list is MAX,3,2,1; a match on 2 selects index 2, and no match
        // keeps index 3.
        var position = reversed.size - 1
        reversed.forEachIndexed { index, per ->
            if (per.level == if (msg.isMember) {
                    msg.curLevel
                } else {
                    msg.topLevel
                }
            ) {
                position = index
            }
        }
        fragment.buildingSwitcher?.switchImg(reversed[position].map)
        fragment.travelLevelContainerAdapter.updateLevel(reversed, position)
    }
}
