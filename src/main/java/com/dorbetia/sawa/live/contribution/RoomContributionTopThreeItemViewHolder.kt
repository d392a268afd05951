/*
 * ViewHolder for the top-three row that keeps its binding so the binder can reach each rank's
 * views.
 */
package com.dorbetia.sawa.live.contribution

import androidx.recyclerview.widget.RecyclerView
import com.dorbetia.pk.arab.databinding.ItemRoomContributionTopThreeBinding

class RoomContributionTopThreeItemViewHolder(
    val viewBinding: ItemRoomContributionTopThreeBinding,
) :
    RecyclerView.ViewHolder(viewBinding.root)
