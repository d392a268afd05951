/*
 * Holder that keeps the ItemRoomAdminEmpty binding, whose root becomes the row's itemView.
 */
package com.dorbetia.pk.arab.ui.audio2.admin

import androidx.recyclerview.widget.RecyclerView
import com.dorbetia.pk.arab.databinding.ItemRoomAdminEmptyBinding

class RoomAdminEmptyViewHolder(val viewBinding: ItemRoomAdminEmptyBinding) :
    RecyclerView.ViewHolder(viewBinding.root)
