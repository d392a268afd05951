/*
 * Keeps the game invite message binding; its root is the holder view.
 */
package com.dorbetia.sawa.live.im.adapter

import com.dorbetia.pk.arab.databinding.ItemImChatGameInviteBinding

class LiveIMGameInviteMessageViewHolder(
    val viewBinding: ItemImChatGameInviteBinding,
) : BaseIMContentHolder(viewBinding.root)
