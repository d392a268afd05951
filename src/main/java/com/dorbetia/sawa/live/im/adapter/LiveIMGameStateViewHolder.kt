package com.dorbetia.sawa.live.im.adapter

import androidx.recyclerview.widget.RecyclerView
import com.dorbetia.pk.arab.databinding.ItemImChatGameStateBinding

/**
 * Holds the game-state row binding, with its root as the item view, for LiveIMGameStateViewBinder.
 */
class LiveIMGameStateViewHolder(val viewBinding: ItemImChatGameStateBinding) : RecyclerView.ViewHolder(viewBinding.root)
