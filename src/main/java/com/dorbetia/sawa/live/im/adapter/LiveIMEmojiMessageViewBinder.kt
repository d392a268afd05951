package com.dorbetia.sawa.live.im.adapter

import android.app.Activity
import android.content.ContextWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorbetia.pk.arab.databinding.ItemImChatEmojiBinding
import com.dorbetia.sawa.im.SawaIMEmojiMessage
import com.dorbetia.sawa.im.SawaIMMessage
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide

/**
 * Each row binds its own message's URL; rows for other message types are skipped by the casts
 * below.
 */
class LiveIMEmojiMessageViewBinder(
    isSend: Boolean,
    val onItemClick: ((emoji: String)->Unit)? = null,
) : LiveIMChatViewBinder(isSend) {
    override fun onBindContentViewHolder(holder: BaseIMContentHolder, message: SawaIMMessage) {
        holder as LiveIMEmojiMessageViewHolder
        message as SawaIMEmojiMessage
        val contextWrapper = holder.itemView.context
        // An Activity is kept as is; otherwise only one level of wrapper is removed, so the Activity
        // check below sees the base context, not a deeper one.
        val context = if (contextWrapper is ContextWrapper && contextWrapper !is Activity) {
            contextWrapper.baseContext
        } else {
            contextWrapper
        }
        // Skip binding when the hosting activity is already destroyed
        if (context !is Activity || ActivityUtils.isActivityAlive(context)) {
            // Non-Activity contexts always bind. Glide.with on a destroyed Activity throws, hence
            // the liveness check.
            try {
                Glide.with(context)
                    .load(message.url)
                    .into(holder.viewBinding.ivEmoji)
            }catch (e: Exception) {}
            holder.itemView.setOnClickListener {
                // The emoji's URL is what the callback receives as the emoji string.
                onItemClick?.invoke(message.url)
            }
        }
    }

    override fun onCreateChatContentViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseIMContentHolder {
        return LiveIMEmojiMessageViewHolder(
            ItemImChatEmojiBinding.inflate(inflater, parent, false)
        )
    }
}
