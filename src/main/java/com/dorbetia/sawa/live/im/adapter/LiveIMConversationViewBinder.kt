/*
 * Binds a conversation list row with the peer's name and avatar, the date of the last update,
 * preview text, an unread badge and a follow button. The three nullable callbacks come from the
 * constructor and are re-attached on every bind, so a recycled row always reports its current
 * conversation. Item ids are derived from the conversation id.
 */
package com.dorbetia.sawa.live.im.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorbetia.pk.arab.databinding.ItemImConversationBinding
import com.dorbetia.pk.arab.im.ImMessageDateFormatter
import com.dorbetia.sawa.base.extension.getVisibleIfTrueAndGoneIfFalse
import com.dorbetia.sawa.im.SawaIMConversation
import com.bumptech.glide.Glide
import com.drakeet.multitype.ItemViewBinder

class LiveIMConversationViewBinder(
    val onItemClickListener: ((SawaIMConversation) -> Unit)?,
    val onItemLongClickListener: ((SawaIMConversation) -> Boolean)?,
    val onFollowButtonClickListener: ((SawaIMConversation) -> Unit)?
) : ItemViewBinder<SawaIMConversation, LiveIMConversationViewHolder>() {

    override fun getItemId(item: SawaIMConversation): Long {
        // Two different conversation ids can hash to the same value and then share an item id.
        return item.imConversation.conversationId.hashCode().toLong()
    }

    override fun onBindViewHolder(holder: LiveIMConversationViewHolder, item: SawaIMConversation) {
        val context = holder.itemView.context
        holder.viewBinding.apply {
            tvTitle.text = item.user.nickname
            Glide.with(context).load(item.user.icon).into(ivAvatar)
            tvDate.text = ImMessageDateFormatter.getMessageDateLabel(holder.itemView.context, item.imConversation.lastUpdateTime)
            tvContent.text = item.previewText
            // The badge is hidden when the unread count is 0, but its text is still updated.
            layoutUnread.visibility = getVisibleIfTrueAndGoneIfFalse(item.unreadCount != 0)
            tvUnread.text = item.unreadCount.toString()
            root.setOnClickListener { onItemClickListener?.invoke(item) }
            // Without a long-click callback this returns false, so the long press is not consumed.
            root.setOnLongClickListener { onItemLongClickListener?.invoke(item) ?: false }
            // The follow button appears only for a user who is not followed and whose uid is above
            // 10000. For example, uid 10000 hides it and uid 10001 shows it.
            val unFollow = !item.user.isFollow && item.user.uid > 10000
            layoutFollow.visibility = getVisibleIfTrueAndGoneIfFalse(unFollow)
            layoutFollow.setOnClickListener {
                onFollowButtonClickListener?.invoke(item)
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): LiveIMConversationViewHolder {
        return LiveIMConversationViewHolder(
            ItemImConversationBinding.inflate(inflater, parent, false)
        )
    }
}
