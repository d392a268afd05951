/*
 * Replaces the room fragment's medal list and shows only lit medals with non-empty icons in the
 * building switcher.
 */
package com.dorbetia.sawa.growth.fragment

import androidx.lifecycle.Observer
import com.dorbetia.sawa.growth.bean.RoomTravelMedal

class TravelRoomMedalObserver(private val fragment: TravelRoomFragment) :
    Observer<List<RoomTravelMedal>> {
    override fun onChanged(medals: List<RoomTravelMedal>) {
        // The stored list keeps every medal, lit or not.
        fragment.mMedalList.clear()
        fragment.mMedalList.addAll(medals)
        val list = arrayListOf<String>()
        medals.forEach {
            if (it.icon.isNotEmpty()) {
                if (it.isLight) {
                    list.add(it.icon)
                }
            }
        }
        fragment.buildingSwitcher?.setImageList(list)
    }
}
