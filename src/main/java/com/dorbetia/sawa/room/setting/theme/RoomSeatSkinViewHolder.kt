/*
 * Holds one seat-skin grid item's binding so the adapter can reach its views.
 */
package com.dorbetia.sawa.room.setting.theme

import androidx.recyclerview.widget.RecyclerView
import com.dorbetia.pk.arab.databinding.ItemRoomThemeSeatSkinBinding

class RoomSeatSkinViewHolder(val binding: ItemRoomThemeSeatSkinBinding) :
    RecyclerView.ViewHolder(binding.root)
