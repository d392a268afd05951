/*
 * Keeps the growth upgrade binding; its root is the holder view.
 */
package com.dorbetia.sawa.live.im.adapter

import com.dorbetia.pk.arab.databinding.ItemImGrowthUpgradeBinding

class LiveIMGrowthUpgradeViewHolder(
    val binding: ItemImGrowthUpgradeBinding,
) : BaseIMContentHolder(binding.root)
