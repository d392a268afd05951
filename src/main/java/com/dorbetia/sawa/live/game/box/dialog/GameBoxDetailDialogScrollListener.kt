package com.dorbetia.sawa.live.game.box.dialog

import androidx.core.widget.NestedScrollView
import com.dorbetia.sawa.base.extension.getDp
import kotlin.math.abs

/**
 * Re-evaluated on every scroll; at exactly 150dp the pager stays scrollable, and the absolute
 * value covers negative offsets.
 */
private class GameBoxDetailDialogScrollListener(private val dialog: GameBoxDetailDialog) :
    NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // The pager may only scroll while the content is near the top
        dialog.binding.boxProgressView.setViewPagerScrollable(abs(scrollY) <= 150.getDp())
    }
}
