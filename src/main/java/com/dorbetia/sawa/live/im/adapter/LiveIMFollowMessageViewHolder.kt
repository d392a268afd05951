/*
 * Keeps the follow message binding; its root is the holder view.
 */
package com.dorbetia.sawa.live.im.adapter

import com.dorbetia.pk.arab.databinding.ItemImChatFollowBinding

class LiveIMFollowMessageViewHolder(
    val viewBinding: ItemImChatFollowBinding,
) : BaseIMContentHolder(viewBinding.root)
