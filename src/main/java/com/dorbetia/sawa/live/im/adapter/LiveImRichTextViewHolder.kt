/*
 * Keeps the rich text binding; its root is the holder view.
 */
package com.dorbetia.sawa.live.im.adapter

import com.dorbetia.pk.arab.databinding.ItemImRichTextBinding

class LiveImRichTextViewHolder(
    val binding: ItemImRichTextBinding,
) : BaseIMContentHolder(binding.root)
