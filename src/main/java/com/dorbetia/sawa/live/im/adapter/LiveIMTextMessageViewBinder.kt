/*
 * Renders a plain text chat message: onCreateChatContentViewHolder inflates the text item layout
 * into a LiveIMTextMessageViewHolder, and onBindContentViewHolder fills that holder with the
 * message text and a bubble that depends on direction. The bind step casts both of its arguments,
 * so it must only receive holders this binder created and SawaIMTextMessage instances.
 */
package com.dorbetia.sawa.live.im.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.ItemImChatTextBinding
import com.dorbetia.sawa.im.SawaIMMessage
import com.dorbetia.sawa.im.SawaIMTextMessage
import com.dorbetia.sawa.im.base.IMDirect

class LiveIMTextMessageViewBinder(isSend: Boolean) :
    LiveIMChatViewBinder(isSend) {

    override fun onBindContentViewHolder(holder: BaseIMContentHolder, message: SawaIMMessage) {
        holder as LiveIMTextMessageViewHolder
        message as SawaIMTextMessage
        holder.viewBinding.run {
            tvText.text = message.text
            // Sent messages take the send bubble drawable, and every other direction falls back to
            // the receive bubble.
            tvText.setBackgroundResource(if (message.direct == IMDirect.SEND) R.drawable.bg_im_text_send else R.drawable.bg_im_text_receive)
        }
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
