/*
 * Keeps the invite follow message binding; its root is the holder view.
 */
package com.dorbetia.sawa.live.im.adapter

import com.dorbetia.pk.arab.databinding.ItemImChatInviteFollowBinding

class LiveIMInviteFollowMessageViewHolder(
    val viewBinding: ItemImChatInviteFollowBinding,
) : BaseIMContentHolder(viewBinding.root)
