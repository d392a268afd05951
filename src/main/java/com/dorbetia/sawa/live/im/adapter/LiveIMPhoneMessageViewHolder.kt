/*
 * Keeps the phone message binding; its root is the holder view.
 */
package com.dorbetia.sawa.live.im.adapter

import com.dorbetia.pk.arab.databinding.ItemImChatPhoneBinding

class LiveIMPhoneMessageViewHolder(
    val viewBinding: ItemImChatPhoneBinding,
) : BaseIMContentHolder(viewBinding.root)
