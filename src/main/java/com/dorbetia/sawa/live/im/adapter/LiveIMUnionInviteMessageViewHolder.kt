/*
 * Keeps the union invite message binding; its root is the holder view.
 */
package com.dorbetia.sawa.live.im.adapter

import com.dorbetia.pk.arab.databinding.ItemImUnionInviteBinding

class LiveIMUnionInviteMessageViewHolder(
    val viewBinding: ItemImUnionInviteBinding,
) : BaseIMContentHolder(viewBinding.root)
