/*
 * Keeps the custom title content binding; its root is the holder view.
 */
package com.dorbetia.sawa.live.im.adapter

import com.dorbetia.pk.arab.databinding.ItemImCustomTitleContentBinding

class LiveIMCustomTitleContentViewHolder(
    val binding: ItemImCustomTitleContentBinding,
) : BaseIMContentHolder(binding.root)
