/*
 * Binds received images under safe mode. The base class is always given false, so this binder only
 * serves the receive side. Every bind first tells the optional SafeModeListener to open secure
 * mode and then hands the image rendering to the holder's own bind.
 */
package com.dorbetia.sawa.live.im.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorbetia.pk.arab.databinding.ItemImChatSafeModeReceiveImageBinding
import com.dorbetia.sawa.im.SawaIMMessage
import com.dorbetia.sawa.im.SawaIMSafeModelImageMessage
import com.dorbetia.sawa.live.im.bean.SafeModeListener

/**
 * 安全模式，接收图片
 */
class LiveIMSafeModeReceiveImageViewBinder(
    val safeListener: SafeModeListener? = null,
) : LiveIMChatViewBinder(false) {

    @SuppressLint("SetTextI18n")
    override fun onBindContentViewHolder(holder: BaseIMContentHolder, message: SawaIMMessage) {
        holder as LiveIMSafeModeReceiveImageViewHolder
        message as SawaIMSafeModelImageMessage
        //打开安全模式
        safeListener?.openSecureMode()
        // The background is set to white on every bind, before the holder renders the image.
        holder.viewBinding.layoutRoot.setBackgroundColor(Color.WHITE)
        holder.bind(message)
    }

    override fun onCreateChatContentViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseIMContentHolder {
        // The binder's listener, or null, is passed on to each holder it creates.
        return LiveIMSafeModeReceiveImageViewHolder(
            ItemImChatSafeModeReceiveImageBinding.inflate(inflater, parent, false),
            safeListener
        )
    }
}
