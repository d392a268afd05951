/*
 * Binds centred notification rows. Only a SawaIMCustomNotifyMessage writes its msg into tvText.
 * For any other message type the binder leaves the holder's text as it was.
 */
package com.dorbetia.sawa.live.im.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorbetia.pk.arab.databinding.ItemImChatCustomTipBinding
import com.dorbetia.sawa.im.SawaIMCustomNotifyMessage
import com.dorbetia.sawa.live.im.ChatItemModel
import com.drakeet.multitype.ItemViewBinder

class LiveIMCustomNotifyViewBinder() : ItemViewBinder<ChatItemModel, LiveIMCustomNotifyViewHolder>() {
    override fun onBindViewHolder(holder: LiveIMCustomNotifyViewHolder, item: ChatItemModel) {
        when(val message = item.message) {
            is SawaIMCustomNotifyMessage -> {
                holder.viewBinding.tvText.text = message.msg
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): LiveIMCustomNotifyViewHolder {
        return LiveIMCustomNotifyViewHolder(
            ItemImChatCustomTipBinding.inflate(inflater, parent, false)
        )
    }
}
