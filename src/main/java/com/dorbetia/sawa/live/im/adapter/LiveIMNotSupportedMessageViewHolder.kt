/*
 * Keeps the not-supported message binding; its root is the holder view.
 */
package com.dorbetia.sawa.live.im.adapter

import com.dorbetia.pk.arab.databinding.ItemImNotSupportBinding

class LiveIMNotSupportedMessageViewHolder(
    val viewBinding: ItemImNotSupportBinding,
) : BaseIMContentHolder(viewBinding.root)
