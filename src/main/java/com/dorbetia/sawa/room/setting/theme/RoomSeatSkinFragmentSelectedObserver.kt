/*
 * On each selected-skin change, passes roomSeatSkinSelectedId from the view model to the adapter;
 * the emitted RoomSeatSkin is cast but the id is read from the view model.
 */
package com.dorbetia.sawa.room.setting.theme

import androidx.lifecycle.Observer
import com.dorbetia.sawa.room.theme.data.RoomSeatSkin

internal class RoomSeatSkinFragmentSelectedObserver(private val fragment: RoomSeatSkinFragment) : Observer<Any?> {
    override fun onChanged(selected: Any?) {
        selected as RoomSeatSkin?
        fragment.mAdapter.refreshSelectedId(fragment.viewModel.roomSeatSkinSelectedId)
    }
}
