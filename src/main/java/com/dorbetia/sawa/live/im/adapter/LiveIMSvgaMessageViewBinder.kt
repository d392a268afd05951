/*
 * Creates and binds ordinary SVGA animation message views. Binding loads the animation from the
 * message url and makes a click pass that url to onItemClick. There is no safe-mode listener, so
 * the message is neither removed nor put in secure mode.
 */
package com.dorbetia.sawa.live.im.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorbetia.pk.arab.databinding.ItemImChatSvgaBinding
import com.dorbetia.sawa.im.SawaIMMessage
import com.dorbetia.sawa.im.SawaIMSvgaMessage
import com.dorbetia.sawa.util.SvgaLoadUtil

class LiveIMSvgaMessageViewBinder(isSend: Boolean, val onItemClick: ((id: String) -> Unit)? = null) : LiveIMChatViewBinder(isSend = isSend) {

    override fun onCreateChatContentViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseIMContentHolder {
        val viewBinding = ItemImChatSvgaBinding.inflate(inflater, parent, false)
        return LiveIMSVGAMessageViewHolder(viewBinding)
    }

    override fun onBindContentViewHolder(holder: BaseIMContentHolder, message: SawaIMMessage) {
        val holder = holder as LiveIMSVGAMessageViewHolder
        val message = message as SawaIMSvgaMessage
        // Loader exceptions are caught and dropped, so the click listener below is still attached.
        try {
            SvgaLoadUtil.loadSvga(message.url, holder.viewBinding.svga)
        } catch (e: Exception) {
        }
        holder.itemView.setOnClickListener { onItemClick?.invoke(message.url) }
    }
}
