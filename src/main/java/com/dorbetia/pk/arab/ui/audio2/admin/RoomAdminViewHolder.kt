/*
 * Holder for the ItemRoomAdminBinding row, shared by RoomAdminViewBinder and
 * RoomAdminFollowerItemViewBinder.
 */
package com.dorbetia.pk.arab.ui.audio2.admin

import androidx.recyclerview.widget.RecyclerView
import com.dorbetia.pk.arab.databinding.ItemRoomAdminBinding

class RoomAdminViewHolder(val viewBinding: ItemRoomAdminBinding) :
    RecyclerView.ViewHolder(viewBinding.root)
