/*
 * Renders a finished-call message in the phone layout, showing the call length in place of the
 * status text. The duration is split into minutes and seconds and passed to a format resource, and
 * the whole item's background follows the message direction.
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
import com.dorbetia.sawa.base.extension.toGone
import com.dorbetia.sawa.im.SawaIMMessage
import com.dorbetia.sawa.im.SawaIMPhoneFinishMessage
import com.dorbetia.sawa.im.base.IMDirect

class LiveIMPhoneFinishMessageViewBinder(isSend: Boolean) :
    LiveIMChatViewBinder(isSend) {
    @SuppressLint("SetTextI18n")
    override fun onBindContentViewHolder(
        holder: BaseIMContentHolder,
        message: SawaIMMessage
    ) {
        holder as LiveIMPhoneMessageViewHolder
        message as SawaIMPhoneFinishMessage
        // Visibility is set on every bind instead of relying on the layout default.
        holder.viewBinding.tvDuration.visibility = View.VISIBLE
        // The duration is split with / 60 and % 60, so 125 becomes 2 and 5, which fill the two
        // placeholders of call_duration.
        holder.viewBinding.tvDuration.text = holder.itemView.context.getString(
            R.string.call_duration,
            message.duration / 60,
            message.duration % 60
        )


        // The status text is hidden because the duration line takes its place.
        holder.viewBinding.tvText.toGone()
        // The color goes on the whole item view, not on a single text view, and is reset on every
        // bind.
        holder.itemView.setBackgroundColor(if (message.direct == IMDirect.SEND) "#e9e3ff".toColor() else Color.WHITE)
    }

    override fun onCreateChatContentViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseIMContentHolder {
        return LiveIMPhoneMessageViewHolder(ItemImChatPhoneBinding.inflate(inflater, parent, false))
    }

}
