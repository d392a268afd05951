/*
 * Keeps the emoji message binding; its root is the holder view.
 */
package com.dorbetia.sawa.live.im.adapter

import com.dorbetia.pk.arab.databinding.ItemImChatEmojiBinding

class LiveIMEmojiMessageViewHolder(
    val viewBinding: ItemImChatEmojiBinding,
) : BaseIMContentHolder(viewBinding.root)
