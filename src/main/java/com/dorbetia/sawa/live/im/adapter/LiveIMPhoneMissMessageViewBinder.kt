/*
 * Renders a missed-call message in the same phone layout as the finished-call binder, with the
 * duration hidden and a status text shown instead. The message direction picks both the wording
 * and the background color.
 */
package com.dorbetia.sawa.live.im.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.ItemImChatPhoneBinding
import com.dorbetia.sawa.base.extension.toColor
import com.dorbetia.sawa.im.SawaIMMessage
import com.dorbetia.sawa.im.SawaIMPhoneMissMessage
import com.dorbetia.sawa.im.base.IMDirect

class LiveIMPhoneMissMessageViewBinder(isSend: Boolean) :
    LiveIMChatViewBinder(isSend) {
    @SuppressLint("SetTextI18n")
    override fun onBindContentViewHolder(
        holder: BaseIMContentHolder,
        message: SawaIMMessage
    ) {
        holder as LiveIMPhoneMessageViewHolder
        message as SawaIMPhoneMissMessage
        // Hidden on every bind so that no duration text shows for a missed call.
        holder.viewBinding.tvDuration.visibility = View.GONE
        // The sender and the receiver see different strings for the same missed call.
        holder.viewBinding.tvText.setText(if (message.direct == IMDirect.SEND) R.string.call_missed else R.string.missed_call)
        // The same direction check picks the tinted background for sent messages and white for
        // received ones.
        holder.itemView.setBackgroundColor(if (message.direct == IMDirect.SEND) "#e9e3ff".toColor() else Color.WHITE)
    }

    override fun onCreateChatContentViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseIMContentHolder {
        return LiveIMPhoneMessageViewHolder(ItemImChatPhoneBinding.inflate(inflater, parent, false))
    }

}
