/*
 * Renders a union invitation card in the chat list with a title, a message, an icon and a blurred
 * cover image, and makes the whole item clickable. The holder comes from
 * onCreateChatContentViewHolder and is cast back in onBindContentViewHolder, and the message must
 * be a SawaIMUnionInviteMessage. The optional onItemClick callback is stored on the binder, which
 * is handed to the click listener on every bind.
 */
package com.dorbetia.sawa.live.im.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.ItemImUnionInviteBinding
import com.dorbetia.sawa.im.SawaIMMessage
import com.dorbetia.sawa.im.SawaIMUnionInviteMessage
import com.dorbetia.sawa.image.glide.GlideBlurTransformation
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop

class LiveIMUnionInviteMessageViewBinder(
    isSend: Boolean,
    val onItemClick: ((message: SawaIMUnionInviteMessage) -> Unit)? = null) : LiveIMChatViewBinder(isSend) {

    override fun onBindContentViewHolder(holder: BaseIMContentHolder, message: SawaIMMessage) {
        holder as LiveIMUnionInviteMessageViewHolder
        message as SawaIMUnionInviteMessage
        holder.viewBinding.run {
            tvTitle.text = message.title
            // An empty content string falls back to the localized invite template with the union
            // name filled in. Non-empty content is shown as it is.
            val content = if (message.content.isEmpty()) {
                String.format(holder.itemView.context.getString(R.string.invite_join_union_label),
                    message.unionName)
            } else {
                message.content
            }
            Glide.with(holder.context)
                .load(message.icon)
                .into(ivIcon)
            Glide.with(holder.context)
                .load(message.cover)
                .transform(CenterCrop(), GlideBlurTransformation(holder.context))
                .into(ivBackground)
            tvMessage.text = content
            btnEnter.setText(R.string.im_union_invite_enter)
        }

        // The listener is replaced on every bind, so a reused item view always carries the message
        // it currently shows.
        holder.itemView.setOnClickListener(LiveIMUnionInviteMessageClickListener(this, message))
    }

    override fun onCreateChatContentViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseIMContentHolder {
        return LiveIMUnionInviteMessageViewHolder(ItemImUnionInviteBinding.inflate(inflater, parent, false))
    }
}
