package com.dorbetia.sawa.live.friends.square

import androidx.recyclerview.widget.DiffUtil

class FriendSquareItemDiff : DiffUtil.ItemCallback<FriendSquareItem>() {
    /**
     * Broadcasts are matched by their id, so an edited broadcast is rebound in place.
     */
    override fun areItemsTheSame(oldItem: FriendSquareItem, newItem: FriendSquareItem): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: FriendSquareItem, newItem: FriendSquareItem): Boolean {
        return oldItem == newItem
    }
}
