/*
 * Keeps a reward-history row's generated view binding, so a binder can reach the row's views
 * directly.
 */
package com.dorbetia.sawa.salon.ui.dialog

import androidx.recyclerview.widget.RecyclerView

import com.dorbetia.pk.arab.databinding.ItemSalonRewardHistoryBinding

class SalonRewardHistoryVH(
    val itemBinding: ItemSalonRewardHistoryBinding
) : RecyclerView.ViewHolder(itemBinding.root) {
}
