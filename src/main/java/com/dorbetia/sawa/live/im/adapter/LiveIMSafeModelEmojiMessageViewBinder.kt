/*
 * Creates and binds safe-mode emoji views for either direction. Binding opens secure mode through
 * the optional listener and loads the image from the message url with Glide. It then makes a click
 * hand that url to onItemClick and finally asks for the local message to be removed by id.
 */
package com.dorbetia.sawa.live.im.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorbetia.pk.arab.databinding.ItemImChatSafeModeEmojiBinding
import com.dorbetia.sawa.im.SawaIMMessage
import com.dorbetia.sawa.im.SawaIMSafeModelEmojiMessage
import com.dorbetia.sawa.live.im.bean.SafeModeListener
import com.bumptech.glide.Glide

class LiveIMSafeModelEmojiMessageViewBinder(
    isSend: Boolean,
    val onItemClick: ((id: String) -> Unit)? = null,
    private val safeListener: SafeModeListener? = null
) : LiveIMChatViewBinder(isSend = isSend) {

    override fun onCreateChatContentViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseIMContentHolder {
        val viewBinding =
            ItemImChatSafeModeEmojiBinding.inflate(inflater, parent, false)
        return LiveIMSafeModeEmojiMessageViewHolder(viewBinding)
    }

    override fun onBindContentViewHolder(holder: BaseIMContentHolder, message: SawaIMMessage) {
        val holder = holder as LiveIMSafeModeEmojiMessageViewHolder
        val message = message as SawaIMSafeModelEmojiMessage
        safeListener?.openSecureMode()
        // Any exception thrown while starting the load is caught and dropped, so the click
        // listener and the removal below still run.
        try {
            Glide.with(holder.itemView).load(message.url).into(holder.viewBinding.ivEmoji)
        } catch (e: Exception) {
        }

        // The callback gets the url, despite its parameter name; a null callback makes the click
        // do nothing.
        holder.itemView.setOnClickListener { onItemClick?.invoke(message.url) }

        // 阅后即焚 读一次就删除本地消息
        safeListener?.removeMessage(message.id)

    }
}
