/*
 * Reacts to a new list of room backgrounds by refilling the theme adapter with the view model's
 * selected theme id, then restores the cached scroll position.
 */
package com.dorbetia.sawa.room.setting.theme

import androidx.lifecycle.Observer
import com.dorbetia.sawa.room.theme.data.RoomBackground

internal class RoomThemeListFragmentDataObserver(private val fragment: RoomThemeListFragment) : Observer<Any?> {
    override fun onChanged(items: Any?) {
        items as List<RoomBackground>
        fragment.mAdapter.refreshData(items, fragment.viewModel.roomThemeSelectedId)
        RoomThemeDataCache.run {
            // Only a cached tab index of 2 belongs to this grid; the seat decor and seat skin
            // observers use 0 and 1.
            if (tab == 2) {
                fragment.rTLGridLayoutManager.scrollToPositionWithOffset(
                    firstPosition,
                    firstPositionOffset
                )
            }
        }
    }
}
