/*
 * Creates and binds the sender-side view for a safe-mode image message. Each bind asks the
 * optional listener to open secure mode and paints the fixed sent-message background. It then lets
 * the holder draw the state and asks the listener to remove the message by id. With no listener,
 * only the drawing happens.
 */
package com.dorbetia.sawa.live.im.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorbetia.pk.arab.databinding.ItemImChatSafeModeSendImageBinding
import com.dorbetia.sawa.base.extension.toColor
import com.dorbetia.sawa.im.SawaIMMessage
import com.dorbetia.sawa.im.SawaIMSafeModelImageMessage
import com.dorbetia.sawa.live.im.bean.SafeModeListener

class LiveIMSafeModeSendImageViewBinder(private val safeListener: SafeModeListener? = null) : LiveIMChatViewBinder(isSend = true) {
    override fun onCreateChatContentViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseIMContentHolder {
        val viewBinding = ItemImChatSafeModeSendImageBinding.inflate(inflater, parent, false)
        // The holder gets no listener; it only draws state and takes no clicks.
        return LiveIMSafeModeSendImageViewHolder(viewBinding)
    }

    override fun onBindContentViewHolder(holder: BaseIMContentHolder, message: SawaIMMessage) {
        val holder = holder as LiveIMSafeModeSendImageViewHolder
        val message = message as SawaIMSafeModelImageMessage
        safeListener?.openSecureMode()
        holder.viewBinding.layoutRoot.setBackgroundColor("#e9e3ff".toColor())
        holder.updateState(message)
        // 阅后即焚 读一次就删除本地消息
        safeListener?.removeMessage(message.id)
    }
}
