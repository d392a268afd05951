/*
 * Displays a safe-mode image message as a text bubble. The holder comes from the text chat item
 * layout. Binding shows a localized hint instead of the image, and the background is tinted light
 * for sent messages and white for received ones.
 */
package com.dorbetia.sawa.live.im.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.ItemImChatTextBinding
import com.dorbetia.sawa.base.extension.toColor
import com.dorbetia.sawa.im.SawaIMMessage
import com.dorbetia.sawa.im.SawaIMSafeModelImageMessage
import com.dorbetia.sawa.im.base.IMDirect

class LiveIMSafeModelImageMessageViewBinder(isSend: Boolean) : LiveIMChatViewBinder(isSend){
    override fun onCreateChatContentViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseIMContentHolder {
        val binding = ItemImChatTextBinding.inflate(inflater, parent, false)
        return LiveIMTextMessageViewHolder(binding)
    }

    // Images are not shown in safe mode; a text hint is displayed instead.
    override fun onBindContentViewHolder(holder: BaseIMContentHolder, content: SawaIMMessage) {
        // Both casts throw ClassCastException if this binder gets another holder or message type.
        // The holder cast holds only because onCreateChatContentViewHolder always builds a
        // LiveIMTextMessageViewHolder.
        holder as LiveIMTextMessageViewHolder
        content as SawaIMSafeModelImageMessage

        holder.viewBinding.tvText.text = holder.itemView.context.getString(R.string.im_not_support_image_message_tips)
        holder.viewBinding.tvText.setBackgroundColor(
            if (content.direct == IMDirect.SEND) {
                "#e9e3ff".toColor()
            }else{
                Color.WHITE
            }
        )
    }
}
