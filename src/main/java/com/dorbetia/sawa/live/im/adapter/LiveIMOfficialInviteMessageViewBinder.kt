/*
 * Renders an official room-invite chat message as a card with a title, body text, an icon and a
 * fixed button label. onCreateChatContentViewHolder inflates the card into a
 * LiveIMOfficialInviteMessageViewHolder, and onBindContentViewHolder later fills that holder from
 * the message. The constructor's click callback is optional and receives the bound message.
 */
package com.dorbetia.sawa.live.im.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.ItemImOfficialInviteBinding
import com.dorbetia.sawa.im.SawaIMMessage
import com.dorbetia.sawa.im.SawaIMOfficialInviteMessage
import com.bumptech.glide.Glide

/**
 * 官方直播间邀请消息
 */
class LiveIMOfficialInviteMessageViewBinder(
    isSend: Boolean,
    val onItemClick: ((SawaIMOfficialInviteMessage) -> Unit)? = null,
) : LiveIMChatViewBinder(isSend) {

    @SuppressLint("SetTextI18n")
    override fun onBindContentViewHolder(
        holder: BaseIMContentHolder,
        message: SawaIMMessage
    ) {
        // Both casts throw ClassCastException if this binder gets a holder or message of another
        // type, so it must only bind holders it created itself.
        holder as LiveIMOfficialInviteMessageViewHolder
        message as SawaIMOfficialInviteMessage
        holder.viewBinding.tvTitle.text = message.title
        holder.viewBinding.tvMessage.text = message.content
        holder.viewBinding.btnEnter.setText(R.string.jump_level)
        Glide.with(holder.context)
            .load(message.icon)
            .into(holder.viewBinding.ivIcon)
        // The listener is replaced on every bind so a recycled row reports the message it shows
        // now; with a null callback a tap does nothing.
        holder.itemView.setOnClickListener {
            onItemClick?.invoke(message)
        }
    }

    override fun onCreateChatContentViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseIMContentHolder {
        return LiveIMOfficialInviteMessageViewHolder(
            ItemImOfficialInviteBinding.inflate(inflater, parent, false)
        )
    }
}
