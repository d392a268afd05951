/*
 * Binds a voice message as a text bubble that shows a fixed placeholder string and has no playback
 * controls. It reuses the text item layout and LiveIMTextMessageViewHolder, so the holder cast in
 * onBindContentViewHolder matches what onCreateChatContentViewHolder returns. The message passed
 * in must be a SawaIMVoiceMessage.
 */
package com.dorbetia.sawa.live.im.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.ItemImChatTextBinding
import com.dorbetia.sawa.base.extension.toColor
import com.dorbetia.sawa.im.SawaIMMessage
import com.dorbetia.sawa.im.SawaIMVoiceMessage
import com.dorbetia.sawa.im.base.IMDirect

class LiveIMVoiceMessageViewBinder(isSend: Boolean) : LiveIMChatViewBinder(isSend) {

    override fun onBindContentViewHolder(holder: BaseIMContentHolder, message: SawaIMMessage) {
        holder as LiveIMTextMessageViewHolder
        message as SawaIMVoiceMessage
        holder.viewBinding.tvText.text = holder.itemView.context.getString(R.string.im_voice_placeholder_text)
        // Sent messages get the fixed hex tint and all others get plain white. This sets a flat
        // colour, unlike the drawable bubbles of the text binder.
        holder.viewBinding.tvText.setBackgroundColor(
            if (message.direct == IMDirect.SEND)
                "#e9e3ff".toColor()
            else
                Color.WHITE
        )
    }

    override fun onCreateChatContentViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseIMContentHolder {
        return LiveIMTextMessageViewHolder(
            ItemImChatTextBinding.inflate(
                inflater,
                parent,
                false
            )
        )
    }
}
