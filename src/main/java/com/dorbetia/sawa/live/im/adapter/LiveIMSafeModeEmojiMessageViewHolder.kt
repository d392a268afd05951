/*
 * Keeps the safe-mode emoji message binding; its root is the holder view.
 */
package com.dorbetia.sawa.live.im.adapter

import com.dorbetia.pk.arab.databinding.ItemImChatSafeModeEmojiBinding

class LiveIMSafeModeEmojiMessageViewHolder(
    val viewBinding: ItemImChatSafeModeEmojiBinding,
) : BaseIMContentHolder(viewBinding.root)
