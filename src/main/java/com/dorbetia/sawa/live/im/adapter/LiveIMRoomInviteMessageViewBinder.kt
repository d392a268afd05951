/*
 * Renders a live-room invitation card with text, an icon and a background made from the holder's
 * user avatar, blurred when one is set. If the message has neither a title nor content, the body
 * is built from a format string with the user's nickname and the room name. Binding stops early
 * when the hosting Activity is no longer alive, and exceptions from image loading are swallowed so
 * one failed load does not break the list. Taps pass the message to the optional callback.
 */
package com.dorbetia.sawa.live.im.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.ItemImRoomInviteBinding
import com.dorbetia.sawa.im.SawaIMMessage
import com.dorbetia.sawa.im.SawaIMRoomInviteMessage
import com.dorbetia.sawa.image.glide.GlideBlurTransformation
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop

/**
 * 直播间邀请消息
 */
class LiveIMRoomInviteMessageViewBinder(
    isSend: Boolean,
    val onItemClick: ((SawaIMRoomInviteMessage) -> Unit)? = null,
) : LiveIMChatViewBinder(isSend) {

    @SuppressLint("SetTextI18n")
    override fun onBindContentViewHolder(
        holder: BaseIMContentHolder,
        message: SawaIMMessage
    ) {
        holder as LiveIMRoomInviteMessageViewHolder
        message as SawaIMRoomInviteMessage
        val context = holder.context
        // Only Activity contexts are checked. Returning here skips the Glide calls, because Glide
        // refuses to start loads for a destroyed Activity.
        if (context is Activity && !ActivityUtils.isActivityAlive(context)) {
            return
        }

        // The fallback is used only when both fields are empty. An empty title with non-empty
        // content takes the else branch and shows an empty title.
        if(message.title.isEmpty() && message.content.isEmpty()){
            // A null user gives an empty nickname. The title is cleared so a recycled row does not
            // keep the previous message's title.
            holder.viewBinding.tvMessage.text = String.format(holder.itemView.context.getString(R.string.room_invite), holder.user?.nickname ?: "", message.roomName)
            holder.viewBinding.tvTitle.text = ""
        }else{
            holder.viewBinding.tvMessage.text = message.content
            holder.viewBinding.tvTitle.text = message.title
        }

        // Any exception from these Glide calls is caught and dropped, leaving the image views as
        // they were.
        try {
            Glide.with(holder.itemView).load(message.icon).into(holder.viewBinding.ivIcon)
            val icon = holder.user?.icon
            // With no avatar, the default head drawable is center-cropped and shown without blur.
            if(icon == null){
                Glide.with(holder.itemView)
                    .load(R.drawable.common_default_head_circle)
                    .centerCrop()
                    .into(holder.viewBinding.ivBackground)
            }else{
                // CenterCrop runs before the blur, so the blur works on the cropped bitmap.
                Glide.with(holder.itemView)
                    .load(icon)
                    .transform(CenterCrop(), GlideBlurTransformation(holder.viewBinding.root.context))
                    .into(holder.viewBinding.ivBackground)
            }
        } catch (e: Exception) {
            // ignore
        }

        holder.viewBinding.btnEnter.setText(R.string.accept)
        // The listener is rebound on every bind, and it does nothing when no callback was given.
        holder.itemView.setOnClickListener {
            onItemClick?.invoke(message)
        }
    }

    override fun onCreateChatContentViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseIMContentHolder {
        return LiveIMRoomInviteMessageViewHolder(
            ItemImRoomInviteBinding.inflate(inflater, parent, false)
        )
    }
}
