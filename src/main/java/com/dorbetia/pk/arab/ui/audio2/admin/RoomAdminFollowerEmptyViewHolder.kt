/*
 * Holder that exposes the ItemRoomAdminFollowerEmpty binding so binders can reach its views; its
 * root is the itemView.
 */
package com.dorbetia.pk.arab.ui.audio2.admin

import androidx.recyclerview.widget.RecyclerView
import com.dorbetia.pk.arab.databinding.ItemRoomAdminFollowerEmptyBinding

class RoomAdminFollowerEmptyViewHolder(val viewBinding: ItemRoomAdminFollowerEmptyBinding) :
    RecyclerView.ViewHolder(viewBinding.root)
