/*
 * Allows pull-to-refresh only while the app bar is fully expanded at offset zero; any collapse
 * gives a negative offset and disables it.
 */
package com.dorbetia.sawa.live.rank

import com.google.android.material.appbar.AppBarLayout

internal class BaseRoomRankFragmentOffsetChangedListener(private val fragment: BaseRoomRankFragment) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        fragment.binding.layoutRefresh.isEnabled = verticalOffset >= 0
    }
}
