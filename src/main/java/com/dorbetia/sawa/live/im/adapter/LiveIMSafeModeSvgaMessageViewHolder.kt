/*
 * Keeps the safe-mode SVGA message binding; its root is the holder view.
 */
package com.dorbetia.sawa.live.im.adapter

import com.dorbetia.pk.arab.databinding.ItemImChatSafeModeSvgaBinding

class LiveIMSafeModeSvgaMessageViewHolder(
    val viewBinding: ItemImChatSafeModeSvgaBinding,
) : BaseIMContentHolder(viewBinding.root)
