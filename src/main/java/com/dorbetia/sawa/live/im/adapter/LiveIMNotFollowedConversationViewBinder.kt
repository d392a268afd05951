/*
 * Draws the single list row that stands for all not-followed conversations. The row has a fixed
 * title and avatar, the last message's date, a preview and an unread dot. Unlike the chat binders
 * it extends the MultiType ItemViewBinder directly. It reuses the ordinary conversation layout and
 * holder, and restyles the unread badge on every bind.
 */
package com.dorbetia.sawa.live.im.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.ItemImConversationBinding
import com.dorbetia.pk.arab.im.ImMessageDateFormatter
import com.dorbetia.sawa.base.extension.dp
import com.dorbetia.sawa.base.extension.visibleIfTrueAndGoneIfFalse
import com.dorbetia.sawa.im.NotFollowedConversation
import com.drakeet.multitype.ItemViewBinder

class LiveIMNotFollowedConversationViewBinder(
    val itemClickListener: (() -> Unit)?,
) : ItemViewBinder<NotFollowedConversation, LiveIMConversationViewHolder>() {
    override fun onBindViewHolder(
        holder: LiveIMConversationViewHolder,
        item: NotFollowedConversation
    ) {
        val context = holder.itemView.context

        // 设置 “未关注会话” 的标题
        holder.viewBinding.tvTitle.setText(R.string.im_not_followed_conversation_title)
        holder.viewBinding.ivAvatar.setImageResource(R.drawable.icon_im_not_followed)

        // 设置 “最后一条消息的时间
        val lastMessageTime = ImMessageDateFormatter.getMessageDateLabel(
            context, item.lastMessage.time
        )
        holder.viewBinding.tvDate.text = lastMessageTime

        // 设置 会话预览内容
        holder.viewBinding.tvContent.text = item.previewText

        // The dot shows for any non-zero unreadCount and is gone at zero. No count number is
        // displayed.
        holder.viewBinding.layoutUnread.visibility = (item.unreadCount != 0).visibleIfTrueAndGoneIfFalse
        holder.viewBinding.layoutUnread.setStrokeColor(Color.WHITE)

        // 设置 未读标记的尺寸与边距
        val lp = holder.viewBinding.layoutUnread.layoutParams as ConstraintLayout.LayoutParams
        lp.width = 10.dp
        lp.height = 10.dp
        lp.setMargins(0, 2.dp, 3.dp, 0)
        holder.viewBinding.layoutUnread.layoutParams = lp
        holder.viewBinding.layoutUnread.setStrokeWidth(2.dp)

        // 设置点击事件
        holder.itemView.setOnClickListener { itemClickListener?.invoke() }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): LiveIMConversationViewHolder {
        val viewBinding = ItemImConversationBinding.inflate(inflater, parent, false)
        return LiveIMConversationViewHolder(viewBinding)
    }

    /**
     * Returning the same constant for every item gives this row one fixed identity when the
     * adapter uses stable ids.
     */
    override fun getItemId(item: NotFollowedConversation): Long {
        return -555758555L
    }
}
