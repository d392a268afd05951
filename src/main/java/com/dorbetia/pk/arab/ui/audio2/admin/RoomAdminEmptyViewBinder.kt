/*
 * MultiType binder that inflates an ItemRoomAdminEmpty row for each RoomAdminEmpty item. The item
 * holds no data, so binding leaves the view exactly as it was inflated.
 */
package com.dorbetia.pk.arab.ui.audio2.admin

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorbetia.pk.arab.databinding.ItemRoomAdminEmptyBinding
import com.drakeet.multitype.ItemViewBinder

class RoomAdminEmptyViewBinder : ItemViewBinder<RoomAdminEmpty, RoomAdminEmptyViewHolder>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RoomAdminEmptyViewHolder {
        // The row is inflated without attaching, because RecyclerView attaches it itself.
        return RoomAdminEmptyViewHolder(ItemRoomAdminEmptyBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: RoomAdminEmptyViewHolder, item: RoomAdminEmpty) {
        // do nothing
    }
}
