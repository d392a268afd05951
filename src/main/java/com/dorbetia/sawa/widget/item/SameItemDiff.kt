/*
 * Treats every pair of items as the same item with the same contents, so a new list causes no
 * change notifications, only insertions or removals for any difference in size.
 */
package com.dorbetia.sawa.widget.item

import androidx.recyclerview.widget.DiffUtil

/**
 * 不比较差异
 */
class SameItemDiff<T> : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T & Any, newItem: T & Any): Boolean {
        return true
    }

    override fun areContentsTheSame(oldItem: T & Any, newItem: T & Any): Boolean {
        return true
    }

}
