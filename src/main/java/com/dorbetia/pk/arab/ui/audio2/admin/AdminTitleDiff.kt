package com.dorbetia.pk.arab.ui.audio2.admin

import androidx.recyclerview.widget.DiffUtil

/**
 * Section titles are matched by their text; the count shown beside it decides a rebind.
 */
class AdminTitleDiff : DiffUtil.ItemCallback<RoomAdminTitle>() {
    override fun areItemsTheSame(oldItem: RoomAdminTitle, newItem: RoomAdminTitle): Boolean {
        return oldItem.title == newItem.title
    }

    override fun areContentsTheSame(oldItem: RoomAdminTitle, newItem: RoomAdminTitle): Boolean {
        return oldItem == newItem
    }
}
