/*
 * Keeps the growth invite binding; its root is the holder view.
 */
package com.dorbetia.sawa.live.im.adapter

import com.dorbetia.pk.arab.databinding.ItemImGrowthInviteBinding

class LiveIMGrowthInviteViewHolder(
    val binding: ItemImGrowthInviteBinding,
) : BaseIMContentHolder(binding.root)
