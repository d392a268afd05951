/*
 * Builds each chat row as a shared frame of avatar, time label and content slot, with the
 * message-specific content supplied by subclasses. onCreateViewHolder inflates the send or receive
 * frame according to isSend, asks the subclass for a content holder and wraps both in
 * IMChatFrameViewHolder. The frame holder's init puts the content view into layoutContent,
 * right-aligns it for sent rows and links it back through `parent`. onBindViewHolder fills the
 * frame first and then hands the content holder and message to onBindContentViewHolder.
 */
package com.dorbetia.sawa.live.im.adapter

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.ItemImChatReceiveBinding
import com.dorbetia.pk.arab.databinding.ItemImChatSendBinding
import com.dorbetia.pk.arab.im.ImMessageDateFormatter
import com.dorbetia.sawa.im.SawaIMMessage
import com.dorbetia.sawa.live.im.ChatItemModel
import com.dorbetia.sawa.util.ZPImageUtil
import com.drakeet.multitype.ItemViewBinder

abstract class LiveIMChatViewBinder(
    val isSend: Boolean
) : ItemViewBinder<ChatItemModel, LiveIMChatViewBinder.IMChatFrameViewHolder>() {

    override fun onBindViewHolder(holder: IMChatFrameViewHolder, item: ChatItemModel) {
        // The adapter position is used to find the previous item in adapterItems for the time-gap
        // check.
        val position = holder.adapterPosition
        holder.tvTime.visibility = if (position > 0) {
            val lastItem = adapterItems[position - 1]
            // The time label shows only when this message is more than 10 minutes (600,000 ms)
            // after the previous one. For example, a gap of 600,001 ms shows it and a gap of
            // exactly 600,000 ms hides it. A previous item that is not a ChatItemModel also hides
            // it.
            if (lastItem is ChatItemModel && item.message.time - lastItem.message.time > 10 * 60 * 1000) {
                View.VISIBLE
            } else {
                View.GONE
            }
        } else {
            // The first row never shows a time label.
            View.GONE
        }
        // The label text is set even when the label is hidden.
        holder.tvTime.text = ImMessageDateFormatter.getMessageDateLabel(holder.tvTime.context, item.message.time)
        ZPImageUtil.loadAvatar(item.user?.icon, holder.ivAvatar)
        holder.subViewHolder.user = item.user
        // A new listener is set on every bind, so a recycled row reports its current item.
        holder.ivAvatar.setOnClickListener(LiveIMChatItemClickListener(item, holder))

        // Each subclass casts the holder and message to its own types; this binder must be
        // registered only for those messages, or the cast fails inside the subclass.
        onBindContentViewHolder(holder.subViewHolder, item.message)
    }

    abstract fun onBindContentViewHolder(holder: BaseIMContentHolder, message: SawaIMMessage)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): IMChatFrameViewHolder {
        val root = if (isSend) {
            ItemImChatSendBinding.inflate(inflater, parent, false).root
        } else {
            ItemImChatReceiveBinding.inflate(inflater, parent, false).root
        }
        // layoutContent is passed as the parent, so the content view gets FrameLayout layout
        // params, which the frame holder's init casts.
        val contentViewHolder = onCreateChatContentViewHolder(inflater, root.findViewById<ViewGroup>(R.id.layoutContent))
        return IMChatFrameViewHolder(root, contentViewHolder, this)
    }

    abstract fun onCreateChatContentViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseIMContentHolder

    class IMChatFrameViewHolder(itemView: View, val subViewHolder: BaseIMContentHolder, binder: LiveIMChatViewBinder) :
        RecyclerView.ViewHolder(itemView) {
        val ivAvatar: ImageView = itemView.findViewById(R.id.ivAvatar)
        val tvTime: TextView = itemView.findViewById(R.id.tvTime)
        val layoutContent: FrameLayout = itemView.findViewById(R.id.layoutContent)

        init {
            layoutContent.addView(subViewHolder.itemView)
            // Only sent rows change gravity; received rows keep the gravity from their inflated
            // layout.
            if (binder.isSend) {
                val layoutParams = subViewHolder.itemView.layoutParams as FrameLayout.LayoutParams
                layoutParams.gravity = Gravity.RIGHT
                subViewHolder.itemView.layoutParams = layoutParams
            }
            // Must run before any BaseIMContentHolder position getter or setRecyclable is used.
            subViewHolder.parent = this
        }
    }
}
