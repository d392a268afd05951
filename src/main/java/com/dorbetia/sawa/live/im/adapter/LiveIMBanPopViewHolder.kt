/*
 * Exposes the inflated command-message binding so its binder can reach the views.
 */
package com.dorbetia.sawa.live.im.adapter

import androidx.recyclerview.widget.RecyclerView
import com.dorbetia.pk.arab.databinding.ItemImChatCmdMsgBinding

class LiveIMBanPopViewHolder(val binding: ItemImChatCmdMsgBinding) : RecyclerView.ViewHolder(binding.root) {

}
