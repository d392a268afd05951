/*
 * Binds command messages into a single text row. The row is shown only when the item's message is
 * a SawaCmdMsgMessage and is hidden for any other message type. An empty command content is
 * replaced by a fixed placeholder, so a shown row never has blank text.
 */
package com.dorbetia.sawa.live.im.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorbetia.pk.arab.databinding.ItemImChatCmdMsgBinding
import com.dorbetia.sawa.base.extension.toGone
import com.dorbetia.sawa.base.extension.toVisible
import com.dorbetia.sawa.im.SawaCmdMsgMessage
import com.dorbetia.sawa.live.im.ChatItemModel
import com.drakeet.multitype.ItemViewBinder

class LiveIMBanPopMessageViewBinder(isSend: Boolean) : ItemViewBinder<ChatItemModel, LiveIMBanPopViewHolder>() {
    override fun onBindViewHolder(holder: LiveIMBanPopViewHolder, item: ChatItemModel) {
        val cmdMsg = item.message
         if (cmdMsg is SawaCmdMsgMessage ){
             // Made visible again here because a recycled holder may have been hidden by an
             // earlier non-command item.
             holder.binding.tvContent.toVisible()
             val content  = cmdMsg.content
             holder.binding.tvContent.text =  if (content.isEmpty()) "还没有添加 content" else content

         } else{
             holder.binding.tvContent.toGone()
         }
    }
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): LiveIMBanPopViewHolder {
        // Passing false leaves attaching the view to RecyclerView, while the parent still supplies
        // the right layout params.
        val binding  = ItemImChatCmdMsgBinding.inflate(inflater,parent,false)
        return LiveIMBanPopViewHolder(binding)
    }

}
