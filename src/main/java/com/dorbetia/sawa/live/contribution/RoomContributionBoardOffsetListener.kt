/*
 * Allows pull-to-refresh only while the board's app bar is fully expanded.
 */
package com.dorbetia.sawa.live.contribution

import com.google.android.material.appbar.AppBarLayout

class RoomContributionBoardOffsetListener(
    private val fragment: RoomContributionBoardFragment
) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // The app bar reports 0 when fully expanded and negative values while collapsing, so an
        // offset of -40 disables refresh.
        fragment.viewBinding.layoutRefresh.isEnabled = verticalOffset >= 0
    }
}
