/*
 * Creates and binds safe-mode text message views. Each bind opens secure mode through the optional
 * listener, sets the text and colors the bubble by direction. It then asks the listener to remove
 * the message by id. The same binder type serves both sides, set by isSend.
 */
package com.dorbetia.sawa.live.im.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorbetia.pk.arab.databinding.ItemImChatSafeModeTextBinding
import com.dorbetia.sawa.base.extension.toColor
import com.dorbetia.sawa.im.SawaIMMessage
import com.dorbetia.sawa.im.SawaIMSafeModelTextMessage
import com.dorbetia.sawa.im.base.IMDirect
import com.dorbetia.sawa.live.im.bean.SafeModeListener

class LiveIMSafeModelTextMessageViewBinder(isSend: Boolean, private val safeListener: SafeModeListener? = null) : LiveIMChatViewBinder(isSend = isSend) {

    override fun onCreateChatContentViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseIMContentHolder {
        val viewBinding = ItemImChatSafeModeTextBinding.inflate(inflater, parent, false)
        return LiveIMSafeModeTextMessageViewHolder(viewBinding)
    }

    override fun onBindContentViewHolder(holder: BaseIMContentHolder, message: SawaIMMessage) {
        val holder = holder as LiveIMSafeModeTextMessageViewHolder
        val message = message as SawaIMSafeModelTextMessage
        safeListener?.openSecureMode()
        holder.viewBinding.tvText.text = message.text
        // SEND gets the fixed light sent color and any other direction gets white. The color is
        // set on every bind so a recycled view never keeps the other side's color.
        val bgColor = if (message.direct == IMDirect.SEND) "#e9e3ff".toColor() else Color.WHITE
        holder.viewBinding.layoutRoot.setBackgroundColor(bgColor)
        // 阅后即焚 读一次就删除本地消息
        safeListener?.removeMessage(message.id)
    }
}
