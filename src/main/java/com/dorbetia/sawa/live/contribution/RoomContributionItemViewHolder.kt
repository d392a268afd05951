/*
 * Wraps the inflated row binding so the binder reaches its views directly.
 */
package com.dorbetia.sawa.live.contribution

import androidx.recyclerview.widget.RecyclerView

import com.dorbetia.pk.arab.databinding.ItemRoomContributionBinding

class RoomContributionItemViewHolder(val viewBinding: ItemRoomContributionBinding)
    : RecyclerView.ViewHolder(viewBinding.root)
