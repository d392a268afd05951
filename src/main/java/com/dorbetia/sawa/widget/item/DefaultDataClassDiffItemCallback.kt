package com.dorbetia.sawa.widget.item

import androidx.recyclerview.widget.DiffUtil

/**
 * Items are matched by the given check; contents compare with equals, which a data class
 * generates field by field.
 */
class DefaultDataClassDiffItemCallback<T : Any>(
    private val sameItem: (oldItem: T, newItem: T) -> Boolean
) : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = sameItem(oldItem, newItem)

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
}
