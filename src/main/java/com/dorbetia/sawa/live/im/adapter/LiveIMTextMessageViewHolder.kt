/*
 * Keeps the text message binding; its root is the holder view.
 */
package com.dorbetia.sawa.live.im.adapter

import com.dorbetia.pk.arab.databinding.ItemImChatTextBinding

class LiveIMTextMessageViewHolder(
    val viewBinding: ItemImChatTextBinding,
) : BaseIMContentHolder(viewBinding.root)
