/*
 * Reacts to a new seat decor list by refilling the fragment's adapter with the view model's
 * current selection, then restores a scroll position kept in RoomThemeDataCache.
 */
package com.dorbetia.sawa.room.setting.theme

import androidx.lifecycle.Observer
import com.dorbetia.sawa.room.theme.data.RoomSeatDecorItem

internal class RoomSeatDecorFragmentDataObserver(private val fragment: RoomSeatDecorFragment) : Observer<Any?> {
    override fun onChanged(items: Any?) {
        items as List<RoomSeatDecorItem>
        fragment.mAdapter.refreshData(items, fragment.viewModel.roomSeatDecorSelectedId)
        RoomThemeDataCache.run {
            // The cached position is applied only when the cached tab index is 0; the seat skin
            // and theme list observers check 1 and 2.
            if (tab == 0) {
                fragment.rtlGridLayoutManager.scrollToPositionWithOffset(
                    firstPosition,
                    firstPositionOffset
                )
            }
        }
    }
}
