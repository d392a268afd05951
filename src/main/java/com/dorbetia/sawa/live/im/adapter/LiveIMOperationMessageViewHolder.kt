/*
 * Keeps the operation message binding; its root is the holder view.
 */
package com.dorbetia.sawa.live.im.adapter

import com.dorbetia.pk.arab.databinding.ItemImChatOperationBinding

class LiveIMOperationMessageViewHolder(
    val viewBinding: ItemImChatOperationBinding,
) : BaseIMContentHolder(viewBinding.root)
