package com.dorbetia.sawa.live.im.diff

import androidx.recyclerview.widget.DiffUtil
import com.dorbetia.sawa.im.NotFollowedConversation

class NotFollowedConversationDiff : DiffUtil.ItemCallback<NotFollowedConversation>() {
    /**
     * The list holds at most one not-followed entry, so any two are the same row.
     */
    override fun areItemsTheSame(oldItem: NotFollowedConversation, newItem: NotFollowedConversation): Boolean {
        return true
    }

    override fun areContentsTheSame(oldItem: NotFollowedConversation, newItem: NotFollowedConversation): Boolean {
        return oldItem == newItem
    }
}
