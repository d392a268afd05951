package com.dorbetia.sawa.live.game.box

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorbetia.sawa.base.extension.getDp

/**
 * Gap around each reward card of a box page.
 */
class RewardItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = getDp(4)
        outRect.right = getDp(4)
    }
}
