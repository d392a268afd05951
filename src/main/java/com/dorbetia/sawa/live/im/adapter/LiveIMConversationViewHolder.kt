/*
 * Holds the conversation row binding for LiveIMConversationViewBinder.
 */
package com.dorbetia.sawa.live.im.adapter

import androidx.recyclerview.widget.RecyclerView
import com.dorbetia.pk.arab.databinding.ItemImConversationBinding

class LiveIMConversationViewHolder(val viewBinding: ItemImConversationBinding) :
    RecyclerView.ViewHolder(viewBinding.root)
