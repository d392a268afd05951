/*
 * Binds each RoomAdminFollowerEmpty item to a freshly inflated ItemRoomAdminFollowerEmpty row. The
 * item holds no data, so nothing is set at bind time and all visible content comes from the
 * layout.
 */
package com.dorbetia.pk.arab.ui.audio2.admin

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorbetia.pk.arab.databinding.ItemRoomAdminFollowerEmptyBinding
import com.drakeet.multitype.ItemViewBinder

class RoomAdminFollowerEmptyViewBinder : ItemViewBinder<RoomAdminFollowerEmpty, RoomAdminFollowerEmptyViewHolder>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RoomAdminFollowerEmptyViewHolder {
        // The row is inflated without attaching, because RecyclerView adds it.
        return RoomAdminFollowerEmptyViewHolder(ItemRoomAdminFollowerEmptyBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: RoomAdminFollowerEmptyViewHolder, item: RoomAdminFollowerEmpty) {
        // do nothing
    }
}
