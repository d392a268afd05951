/*
 * Fills the content slot of the shared chat frame with a title and a body taken from
 * SawaCustomTitleContentMessage. The frame, avatar and time label are handled by
 * LiveIMChatViewBinder.
 */
package com.dorbetia.sawa.live.im.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorbetia.pk.arab.databinding.ItemImCustomTitleContentBinding
import com.dorbetia.sawa.im.SawaCustomTitleContentMessage
import com.dorbetia.sawa.im.SawaIMMessage

class LiveIMCustomTitleContentMessageViewBinder(isSend: Boolean) :
    LiveIMChatViewBinder(isSend) {

    override fun onBindContentViewHolder(holder: BaseIMContentHolder, content: SawaIMMessage) {
        // Both casts throw ClassCastException unless this binder only receives its own holder and
        // message type.
        val titleHolder = holder as LiveIMCustomTitleContentViewHolder
        content as SawaCustomTitleContentMessage
        titleHolder.binding.tvTitle.text = content.title
        titleHolder.binding.tvContent.text = content.content

    }

    override fun onCreateChatContentViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseIMContentHolder {
        // Uses an inflater taken from the content slot's context rather than the inflater passed
        // in.
        val parentInflater = LayoutInflater.from(parent.context)
        val binding = ItemImCustomTitleContentBinding.inflate(parentInflater, parent, false)
        return LiveIMCustomTitleContentViewHolder(binding)
    }
}
