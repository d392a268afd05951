/*
 * Keeps the image message binding; its root is the holder view.
 */
package com.dorbetia.sawa.live.im.adapter

import com.dorbetia.pk.arab.databinding.ItemImChatImageBinding

class LiveIMImageMessageViewHolder(
    val viewBinding: ItemImChatImageBinding,
) : BaseIMContentHolder(viewBinding.root)
