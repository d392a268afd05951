/*
 * Holder for the button row, exposing its binding so the adapter can attach the clear listener.
 */
package com.dorbetia.sawa.room.setting.theme

import androidx.recyclerview.widget.RecyclerView

import com.dorbetia.pk.arab.databinding.ItemRoomThemeButtonBinding

class RoomSeatDecorClearViewHolder(val binding: ItemRoomThemeButtonBinding)
    : RecyclerView.ViewHolder(binding.root)
