package com.dorbetia.pk.arab.ui.audio2.admin

import androidx.recyclerview.widget.DiffUtil

/**
 * Follower rows are matched by uid, like RoomAdminDiff; the data class equals decides a rebind.
 */
class RoomAdminFollowerItemDiff : DiffUtil.ItemCallback<RoomAdminFollowerItem>() {
    override fun areItemsTheSame(oldItem: RoomAdminFollowerItem, newItem: RoomAdminFollowerItem): Boolean {
        return oldItem.uid == newItem.uid
    }

    override fun areContentsTheSame(oldItem: RoomAdminFollowerItem, newItem: RoomAdminFollowerItem): Boolean {
        return oldItem == newItem
    }
}
