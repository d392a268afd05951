package com.dorbetia.sawa.live.im.diff

import androidx.recyclerview.widget.DiffUtil
import com.dorbetia.sawa.im.SawaIMConversation

class SawaIMConversationDiff : DiffUtil.ItemCallback<SawaIMConversation>() {
    /**
     * Rows are matched by conversation id, so a new message or user change rebinds the row in place.
     */
    override fun areItemsTheSame(oldItem: SawaIMConversation, newItem: SawaIMConversation): Boolean {
        return oldItem.imConversation.conversationId == newItem.imConversation.conversationId
    }

    override fun areContentsTheSame(oldItem: SawaIMConversation, newItem: SawaIMConversation): Boolean {
        return oldItem == newItem
    }
}
