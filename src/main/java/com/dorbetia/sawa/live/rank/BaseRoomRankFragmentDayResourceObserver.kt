/*
 * Rebuilds the fragment's UI through setupUI on every emission, whether loading, success or error,
 * without reading the emitted resource.
 */
package com.dorbetia.sawa.live.rank

import androidx.lifecycle.Observer

import com.dorbetia.pk.arab.mvi.Resource
import com.dorbetia.sawa.live.rank.bean.RoomRankInfo

internal class BaseRoomRankFragmentDayResourceObserver(private val fragment: BaseRoomRankFragment) : Observer<Resource<RoomRankInfo, Int>> {
    override fun onChanged(resource: Resource<RoomRankInfo, Int>) {
        fragment.setupUI()
    }
}
