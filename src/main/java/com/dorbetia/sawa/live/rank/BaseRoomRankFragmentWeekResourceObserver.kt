package com.dorbetia.sawa.live.rank

import androidx.lifecycle.Observer

import com.dorbetia.pk.arab.mvi.Resource
import com.dorbetia.sawa.live.rank.bean.RoomRankInfo

/**
 * Like the day-board observer, any resource update rebuilds the UI and ignores the emitted value.
 */
internal class BaseRoomRankFragmentWeekResourceObserver(private val fragment: BaseRoomRankFragment) : Observer<Resource<RoomRankInfo, Int>> {
    override fun onChanged(resource: Resource<RoomRankInfo, Int>) {
        fragment.setupUI()
    }
}
