/*
 * Creates and binds safe-mode SVGA animation views for either direction. Each bind opens secure
 * mode through the optional listener and starts the animation from the message url. It then makes
 * a click pass that url to onItemClick and asks the listener to remove the message by id.
 */
package com.dorbetia.sawa.live.im.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorbetia.pk.arab.databinding.ItemImChatSafeModeSvgaBinding
import com.dorbetia.sawa.im.SawaIMMessage
import com.dorbetia.sawa.im.SawaIMSafeModelSvgaMessage
import com.dorbetia.sawa.live.im.bean.SafeModeListener
import com.dorbetia.sawa.util.SvgaLoadUtil

class LiveIMSafeModelSvgaMessageViewBinder(
    isSend: Boolean,
    val onItemClick: ((id: String) -> Unit)? = null,
    private val safeListener: SafeModeListener? = null
) : LiveIMChatViewBinder(isSend = isSend) {

    override fun onCreateChatContentViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseIMContentHolder {
        val viewBinding =
            ItemImChatSafeModeSvgaBinding.inflate(inflater, parent, false)
        return LiveIMSafeModeSvgaMessageViewHolder(viewBinding)
    }

    override fun onBindContentViewHolder(holder: BaseIMContentHolder, message: SawaIMMessage) {
        val holder = holder as LiveIMSafeModeSvgaMessageViewHolder
        val message = message as SawaIMSafeModelSvgaMessage
        safeListener?.openSecureMode()
        // This call has no try block, so the click wiring and removal run only if it returns
        // normally.
        SvgaLoadUtil.loadSvga(message.url, holder.viewBinding.svga)
        holder.itemView.setOnClickListener {
            // The url is passed, not the message id; with a null callback the click has no effect.
            onItemClick?.invoke(message.url)
        }
        // 阅后即焚 读一次就删除本地消息
        safeListener?.removeMessage(message.id)
    }
}
