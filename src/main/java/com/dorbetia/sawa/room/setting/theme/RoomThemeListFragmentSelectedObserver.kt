/*
 * On each selected-background change, passes roomThemeSelectedId from the view model to the
 * adapter; the emitted RoomBackground is cast but the id is read from the view model.
 */
package com.dorbetia.sawa.room.setting.theme

import androidx.lifecycle.Observer
import com.dorbetia.sawa.room.theme.data.RoomBackground

internal class RoomThemeListFragmentSelectedObserver(private val fragment: RoomThemeListFragment) : Observer<Any?> {
    override fun onChanged(selected: Any?) {
        selected as RoomBackground?
        fragment.mAdapter.refreshSelectedId(fragment.viewModel.roomThemeSelectedId)
    }
}
