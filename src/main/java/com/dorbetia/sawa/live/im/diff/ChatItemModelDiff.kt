/*
 * Tells DiffUtil how to compare ChatItemModel chat rows.
 */
package com.dorbetia.sawa.live.im.diff

import androidx.recyclerview.widget.DiffUtil
import com.dorbetia.sawa.live.im.ChatItemModel

class ChatItemModelDiff : DiffUtil.ItemCallback<ChatItemModel>() {
    /**
     * Chat rows are matched by message id.
     */
    override fun areItemsTheSame(oldItem: ChatItemModel, newItem: ChatItemModel): Boolean {
        return oldItem.message.id == newItem.message.id
    }

    override fun areContentsTheSame(oldItem: ChatItemModel, newItem: ChatItemModel): Boolean {
        // Relies on ChatItemModel's equals, so any differing field rebinds the row.
        return oldItem == newItem
    }
}
