/*
 * DiffUtil callback that tells a RecyclerView how to compute minimal updates for lists of
 * RoomAdmin.
 */
package com.dorbetia.pk.arab.ui.audio2.admin

import androidx.recyclerview.widget.DiffUtil
import com.dorbetia.pk.arab.bean.RoomAdmin

class RoomAdminDiff : DiffUtil.ItemCallback<RoomAdmin>() {
    override fun areItemsTheSame(oldItem: RoomAdmin, newItem: RoomAdmin): Boolean {
        // The same uid means the same row, even if other fields changed.
        return oldItem.uid == newItem.uid
    }

    override fun areContentsTheSame(oldItem: RoomAdmin, newItem: RoomAdmin): Boolean {
        return oldItem == newItem
    }
}
