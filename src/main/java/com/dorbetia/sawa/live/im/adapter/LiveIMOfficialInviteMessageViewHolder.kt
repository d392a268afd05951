/*
 * Keeps the official invite message binding; its root is the holder view.
 */
package com.dorbetia.sawa.live.im.adapter

import com.dorbetia.pk.arab.databinding.ItemImOfficialInviteBinding

class LiveIMOfficialInviteMessageViewHolder(
    val viewBinding: ItemImOfficialInviteBinding,
) : BaseIMContentHolder(viewBinding.root)
