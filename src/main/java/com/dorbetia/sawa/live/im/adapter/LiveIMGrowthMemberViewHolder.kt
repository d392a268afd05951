/*
 * Keeps the growth member binding; its root is the holder view.
 */
package com.dorbetia.sawa.live.im.adapter

import com.dorbetia.pk.arab.databinding.ItemImGrowthMemberBinding

class LiveIMGrowthMemberViewHolder(
    val binding: ItemImGrowthMemberBinding,
) : BaseIMContentHolder(binding.root)
