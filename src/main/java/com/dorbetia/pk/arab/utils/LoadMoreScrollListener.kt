/*
 * Reads the last visible position from a linear or staggered grid layout manager and compares it
 * with the item count.
 */
package com.dorbetia.pk.arab.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Calls onLoadMore when the list is scrolled down to its last item.
 */
abstract class LoadMoreScrollListener : RecyclerView.OnScrollListener() {

    abstract fun onLoadMore()

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Only downward scrolls count; dy of zero or less never fires.
        if (dy <= 0) return
        val manager = recyclerView.layoutManager ?: return
        val lastVisible = when (manager) {
            is LinearLayoutManager -> manager.findLastVisibleItemPosition()
            is StaggeredGridLayoutManager -> manager.findLastVisibleItemPositions(null).maxOrNull() ?: -1
            else -> return
        }
        // -1 means nothing is visible. With itemCount 10, position 9 fires, and it fires again on
        // every later downward scroll while that item stays visible.
        if (lastVisible >= 0 && lastVisible >= manager.itemCount - 1) {
            onLoadMore()
        }
    }
}
