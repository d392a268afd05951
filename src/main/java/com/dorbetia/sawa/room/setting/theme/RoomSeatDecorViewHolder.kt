/*
 * Keeps a seat decoration item's binding, so the adapter reaches its views directly.
 */
package com.dorbetia.sawa.room.setting.theme

import androidx.recyclerview.widget.RecyclerView
import com.dorbetia.pk.arab.databinding.ItemRoomThemeSeatDecorBinding

class RoomSeatDecorViewHolder(val binding: ItemRoomThemeSeatDecorBinding) : RecyclerView.ViewHolder(binding.root) {

}
