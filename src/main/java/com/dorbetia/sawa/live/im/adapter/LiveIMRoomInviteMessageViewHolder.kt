/*
 * Keeps the room invite message binding; its root is the holder view.
 */
package com.dorbetia.sawa.live.im.adapter

import com.dorbetia.pk.arab.databinding.ItemImRoomInviteBinding

class LiveIMRoomInviteMessageViewHolder(
    val viewBinding: ItemImRoomInviteBinding,
) : BaseIMContentHolder(viewBinding.root)
