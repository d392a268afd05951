/*
 * Keeps the safe-mode text message binding; its root is the holder view.
 */
package com.dorbetia.sawa.live.im.adapter

import com.dorbetia.pk.arab.databinding.ItemImChatSafeModeTextBinding

class LiveIMSafeModeTextMessageViewHolder(
    val viewBinding: ItemImChatSafeModeTextBinding,
) : BaseIMContentHolder(viewBinding.root)
