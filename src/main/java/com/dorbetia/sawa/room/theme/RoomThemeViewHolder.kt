/*
 * Holds one inflated theme grid cell binding for RoomBackgroundAdapter.
 */
package com.dorbetia.sawa.room.theme

import androidx.recyclerview.widget.RecyclerView
import com.dorbetia.pk.arab.databinding.ItemRoomThemeBinding

class RoomThemeViewHolder(val binding: ItemRoomThemeBinding): RecyclerView.ViewHolder(binding.root)
