/*
 * Holds the generated binding for the top-three ranking row so the binder can reach its views
 * directly.
 */
package com.dorbetia.sawa.live.rank

import androidx.recyclerview.widget.RecyclerView
import com.dorbetia.pk.arab.databinding.ItemRoomContributionTopThreeBinding

class RoomContributionTopThreeItemViewHolder(val viewBinding: ItemRoomContributionTopThreeBinding) :
    RecyclerView.ViewHolder(viewBinding.root)
