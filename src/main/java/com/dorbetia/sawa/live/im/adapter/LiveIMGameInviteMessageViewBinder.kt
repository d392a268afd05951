/*
 * Renders a game invitation row whose title is the localized notice filled with the message's game
 * name. The background is tinted by message direction, and the icon is the same drawable for every
 * message.
 */
package com.dorbetia.sawa.live.im.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.ItemImChatGameInviteBinding
import com.dorbetia.sawa.base.extension.dp
import com.dorbetia.sawa.base.extension.toColor
import com.dorbetia.sawa.base.extension.image.loadImage
import com.dorbetia.sawa.im.SawaIMGameInviteMessage
import com.dorbetia.sawa.im.SawaIMMessage
import com.dorbetia.sawa.im.base.IMDirect

class LiveIMGameInviteMessageViewBinder(
    isSend: Boolean,
) : LiveIMChatViewBinder(isSend) {
    override fun onBindContentViewHolder(holder: BaseIMContentHolder, message: SawaIMMessage) {
        holder as LiveIMGameInviteMessageViewHolder
        message as SawaIMGameInviteMessage
        holder.viewBinding.tvTitle.text = holder.context.getString(R.string.living_notice_msg_play_game, message.game)
        // Both branches assign a color on each bind, so a recycled row never keeps the tint of a
        // message sent the other way.
        holder.viewBinding.root.setBackgroundColor(
            if (message.direct == IMDirect.SEND) {
                "#e9e3ff".toColor()
            } else {
                Color.WHITE
            }
        )
        // The icon does not depend on the message and is loaded through loadImage with a 4.dp
        // argument.
        holder.viewBinding.ivIcon.loadImage(R.drawable.ludo_room_dialog_select, 4.dp)
    }

    override fun onCreateChatContentViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseIMContentHolder {
        return LiveIMGameInviteMessageViewHolder(
            ItemImChatGameInviteBinding.inflate(inflater, parent, false)
        )
    }
}
