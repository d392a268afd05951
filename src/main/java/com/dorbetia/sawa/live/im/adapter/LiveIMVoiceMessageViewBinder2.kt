/*
 * Binds a voice message that has a play button, a duration label and a progress bar, and leaves
 * the playback state to LiveIMVoiceMessageViewHolder. The binder sets only the background, which
 * depends on direction, and then hands the message to the holder's bind, which subscribes it to
 * playback updates. Both constructor listeners are passed into every holder this binder creates.
 */
package com.dorbetia.sawa.live.im.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorbetia.pk.arab.databinding.ItemImVoiceMessageBinding
import com.dorbetia.sawa.base.extension.toColor
import com.dorbetia.sawa.im.SawaIMMessage
import com.dorbetia.sawa.im.SawaIMVoiceMessage
import com.dorbetia.sawa.im.base.IMDirect
import com.dorbetia.sawa.live.im.bean.IMVoiceListener
import com.dorbetia.sawa.live.im.bean.SafeModeListener

class LiveIMVoiceMessageViewBinder2(
    isSend: Boolean,
    val listener: IMVoiceListener? = null,
    val safeListener: SafeModeListener? = null,) : LiveIMChatViewBinder(isSend) {

    override fun onBindContentViewHolder(holder: BaseIMContentHolder, message: SawaIMMessage) {
        holder as LiveIMVoiceMessageViewHolder
        message as SawaIMVoiceMessage
        holder.viewBinding.layoutContent.setBackgroundColor(if (message.direct == IMDirect.SEND)
            "#e9e3ff".toColor()
        else
            Color.WHITE)
        // The bar only displays progress: its value comes from playback updates in the holder, not
        // from touch.
        holder.viewBinding.seekBar.isEnabled = false
        holder.bind(message)
    }

    override fun onCreateChatContentViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): BaseIMContentHolder {
        return LiveIMVoiceMessageViewHolder(
            ItemImVoiceMessageBinding.inflate(inflater, parent, false),
            listener,
            safeListener)
    }
}
