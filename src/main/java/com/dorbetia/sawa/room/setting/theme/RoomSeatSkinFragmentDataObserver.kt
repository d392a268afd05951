/*
 * Reacts to a new seat skin list by refilling the fragment's adapter with the view model's
 * selected skin id, then restores the scroll position cached in RoomThemeDataCache.
 */
package com.dorbetia.sawa.room.setting.theme

import androidx.lifecycle.Observer
import com.dorbetia.sawa.room.theme.data.RoomSeatSkin

internal class RoomSeatSkinFragmentDataObserver(private val fragment: RoomSeatSkinFragment) : Observer<Any?> {
    override fun onChanged(items: Any?) {
        items as List<RoomSeatSkin>
        fragment.mAdapter.refreshData(items, fragment.viewModel.roomSeatSkinSelectedId)
        RoomThemeDataCache.run {
            // Only a cached tab index of 1 belongs to this grid; positions saved under 0 or 2 are
            // left alone here.
            if (tab == 1) {
                fragment.rTLGridLayoutManager.scrollToPositionWithOffset(
                    firstPosition,
                    firstPositionOffset
                )
            }
        }
    }
}
