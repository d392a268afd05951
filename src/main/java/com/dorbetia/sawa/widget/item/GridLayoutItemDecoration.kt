/*
 * Sets spacing around items of a GridLayoutManager. The horizontal gap is split in half between
 * neighboring columns. The outer columns get either the full gap or nothing, depending on
 * includeEdge, and the sides are swapped when isRtl is true. Each row gets verticalSpace above it,
 * except the first row when includeEdge is false. The bottom offset is always 0, and other layout
 * managers get no offsets at all.
 */
package com.dorbetia.sawa.widget.item

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * [GridLayoutManager] 间隔装饰，支持 RTL 适配
 */
@Deprecated("includeEdge 为 false 的时候，中间的 item 尺寸会变小")
class GridLayoutItemDecoration(
    private val verticalSpace: Int,
    private val horizontalSpace: Int,
    private val isRtl: Boolean,
    private val includeEdge: Boolean = false
) : RecyclerView.ItemDecoration() {

    /**
     * Uses one value for both the vertical and the horizontal gap.
     */
    constructor(space: Int, isRtl: Boolean, includeEdge: Boolean = false): this(
        verticalSpace = space,
        horizontalSpace = space,
        isRtl = isRtl,
        includeEdge = includeEdge
    )

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        (parent.layoutManager as? GridLayoutManager)
            ?: return outRect.set(0, 0, 0, 0)

        val position = parent.getChildAdapterPosition(view)
        val layoutManager = parent.layoutManager as GridLayoutManager
        val spanCount = layoutManager.spanCount
        val spanSize = layoutManager.spanSizeLookup.getSpanSize(position)
        // Counts the span indexes at which an item of this size can start. For example, with
        // spanCount 3 and spanSize 1 it is 3, so the last column is index 2; with spanSize 2 it is
        // 2, so the last start is index 1.
        val columnCount = spanCount - spanSize + 1
        val column = layoutManager.spanSizeLookup.getSpanIndex(position, spanCount)
        val row = layoutManager.spanSizeLookup.getSpanGroupIndex(position, spanCount)
        // With horizontalSpace 10, spanCount 3, left to right and no edge: column 0 gets left 0
        // and right 5, column 1 gets 5 and 5, and column 2 gets 5 and 0. In RTL, span index 0 sits
        // on the right, so the cases are mirrored.
        outRect.left = when {
            isRtl && column == columnCount - 1 -> if (includeEdge) horizontalSpace else 0
            !isRtl && column == 0 -> if (includeEdge) horizontalSpace else 0
            else -> horizontalSpace / 2
        }
        outRect.right = when {
            isRtl && column == 0 -> if (includeEdge) horizontalSpace else 0
            !isRtl && column == columnCount - 1 -> if (includeEdge) horizontalSpace else 0
            else -> horizontalSpace / 2
        }
        outRect.top = if (row == 0 && !includeEdge) 0 else verticalSpace
        outRect.bottom = 0
    }
}
