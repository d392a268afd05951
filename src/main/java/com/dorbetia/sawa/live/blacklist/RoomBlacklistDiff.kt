package com.dorbetia.sawa.live.blacklist

import androidx.recyclerview.widget.DiffUtil

class RoomBlacklistDiff : DiffUtil.ItemCallback<RoomBlacklistUser>() {
    /**
     * Rows are matched by uid, so a user whose ban state changes is rebound in place.
     */
    override fun areItemsTheSame(oldItem: RoomBlacklistUser, newItem: RoomBlacklistUser): Boolean {
        return oldItem.uid == newItem.uid
    }

    override fun areContentsTheSame(oldItem: RoomBlacklistUser, newItem: RoomBlacklistUser): Boolean {
        return oldItem == newItem
    }
}
