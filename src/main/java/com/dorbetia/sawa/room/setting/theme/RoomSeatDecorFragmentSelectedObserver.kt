/*
 * On each selection change, pushes the view model's roomSeatDecorSelectedId to the adapter; the id
 * comes from the view model, not from the emitted value.
 */
package com.dorbetia.sawa.room.setting.theme

import androidx.lifecycle.Observer

internal class RoomSeatDecorFragmentSelectedObserver(private val fragment: RoomSeatDecorFragment) : Observer<Any?> {
    override fun onChanged(selected: Any?) {
        selected as Map<Int, Int>?
        fragment.mAdapter.refreshSelectedId(fragment.viewModel.roomSeatDecorSelectedId)
    }
}
