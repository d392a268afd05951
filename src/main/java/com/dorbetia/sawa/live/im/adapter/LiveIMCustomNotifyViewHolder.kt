/*
 * Holds the custom tip binding that LiveIMCustomNotifyViewBinder writes into.
 */
package com.dorbetia.sawa.live.im.adapter

import androidx.recyclerview.widget.RecyclerView
import com.dorbetia.pk.arab.databinding.ItemImChatCustomTipBinding

class LiveIMCustomNotifyViewHolder(val viewBinding: ItemImChatCustomTipBinding) : RecyclerView.ViewHolder(viewBinding.root) {
}
