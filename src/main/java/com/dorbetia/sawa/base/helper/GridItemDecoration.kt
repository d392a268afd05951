package com.dorbetia.sawa.base.helper

import android.graphics.Rect
import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Even gaps for a grid: [spacingH] between rows, [spacingV] between columns. With [includeEdge]
 * the outer left and right edges get the column gap too, each row gets [spacingH] below it, and the
 * first row gets [includeEdgeTop] above it. Columns mirror in a right-to-left layout.
 */
class GridItemDecoration @JvmOverloads constructor(
    private val spacingH: Int,
    private val spacingV: Int,
    private val includeEdge: Boolean = false,
    private val includeEdgeTop: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val layoutManager = parent.layoutManager as? GridLayoutManager
        val spanCount = layoutManager?.spanCount ?: 1
        val column = layoutManager?.spanSizeLookup?.getSpanIndex(position, spanCount) ?: 0
        val row = layoutManager?.spanSizeLookup?.getSpanGroupIndex(position, spanCount) ?: position

        val start: Int
        val end: Int
        if (includeEdge) {
            start = spacingV - column * spacingV / spanCount
            end = (column + 1) * spacingV / spanCount
            if (row == 0) outRect.top = includeEdgeTop
            outRect.bottom = spacingH
        } else {
            start = column * spacingV / spanCount
            end = spacingV - (column + 1) * spacingV / spanCount
            if (row > 0) outRect.top = spacingH
        }
        if (ViewCompat.getLayoutDirection(parent) == ViewCompat.LAYOUT_DIRECTION_RTL) {
            outRect.left = end
            outRect.right = start
        } else {
            outRect.left = start
            outRect.right = end
        }
    }
}
