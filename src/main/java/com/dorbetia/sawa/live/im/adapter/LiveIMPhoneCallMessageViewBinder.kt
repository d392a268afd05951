/*
 * Renders a call-invitation message as a plain text bubble, using the text layout and
 * LiveIMTextMessageViewHolder. The text is a fixed string resource and nothing is read from the
 * message except its direction, which picks the background color.
 */
package com.dorbetia.sawa.live.im.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.ItemImChatTextBinding
import com.dorbetia.sawa.base.extension.toColor
import com.dorbetia.sawa.im.SawaIMMessage
import com.dorbetia.sawa.im.SawaIMPhoneCallMessage
import com.dorbetia.sawa.im.base.IMDirect

class LiveIMPhoneCallMessageViewBinder(isSend: Boolean) :
    LiveIMChatViewBinder(isSend) {
    @SuppressLint("SetTextI18n")
    override fun onBindContentViewHolder(
        holder: BaseIMContentHolder,
        message: SawaIMMessage
    ) {
        // The holder must come from this binder's own onCreateChatContentViewHolder, which creates
        // a LiveIMTextMessageViewHolder.
        holder as LiveIMTextMessageViewHolder
        message as SawaIMPhoneCallMessage
        holder.viewBinding.tvText.setText(R.string.you_send_a_call_invitation)
        // Sent messages get the tinted background and received ones get white; setting it on each
        // bind keeps a recycled view from showing the previous row's color.
        holder.viewBinding.tvText.setBackgroundColor(if (message.direct == IMDirect.SEND) "#e9e3ff".toColor() else Color.WHITE)
    }

    override fun onCreateChatContentViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseIMContentHolder {
        return LiveIMTextMessageViewHolder(ItemImChatTextBinding.inflate(inflater, parent, false))
    }

}
