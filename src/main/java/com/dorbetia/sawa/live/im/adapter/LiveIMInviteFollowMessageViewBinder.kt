/*
 * Renders an invitation-to-follow message: the invite text plus a follow button whose look and
 * click handling depend on the holder's user. Bind chooses among three states: banned, followed
 * and not followed. For that state it sets the button text, color, icon tint and icon. Only in the
 * not-followed state does a click reach likeBtnClick with the message.
 */
package com.dorbetia.sawa.live.im.adapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.ImageViewCompat
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.ItemImChatInviteFollowBinding
import com.dorbetia.sawa.base.extension.getColor
import com.dorbetia.sawa.base.extension.getString
import com.dorbetia.sawa.base.extension.visibleOrGone
import com.dorbetia.sawa.im.SawaIMInviteFollowMessage
import com.dorbetia.sawa.im.SawaIMMessage
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class LiveIMInviteFollowMessageViewBinder(
    isSend: Boolean,
    /**
     * 点赞按钮点击事件
     */
    val likeBtnClick: ((msg: SawaIMInviteFollowMessage) -> Unit)? = null,
) : LiveIMChatViewBinder(isSend) {
    override fun onBindContentViewHolder(
        holder: BaseIMContentHolder,
        message: SawaIMMessage
    ) {
        // 1、检查传入的 holder 与 message 是否匹配
        holder as LiveIMInviteFollowMessageViewHolder
        message as SawaIMInviteFollowMessage
        // 2、根据封禁与关注状态设置关注按钮
        val banned = holder.user?.isBan ?: false
        if (banned) {
            // 关注按钮为封禁状态
            holder.viewBinding.tvFollow.setTextColor(getColor(R.color.gray))
            holder.viewBinding.tvFollow.text = getString(R.string.batch_button_follow)
            ImageViewCompat.setImageTintList(
                holder.viewBinding.ivFollow, ColorStateList.valueOf(getColor(R.color.gray))
            )
            holder.viewBinding.ivFollow.setImageResource(R.drawable.icon_follow)
            holder.viewBinding.ivFollow.visibleOrGone(false)
            // The listener is replaced rather than left in place, so a recycled row cannot keep an
            // earlier follow handler. In the banned state it only reports the click to the
            // analytics helper.
            holder.viewBinding.layoutFollow.setOnClickListener { SensorsDataAutoTrackHelper.trackViewOnClick(it) }
        } else {
            val isFollowed = holder.user?.isFollow ?: false
            // One color drives both the text and the icon tint: primary when not followed, gray
            // when already followed.
            val followColor = getColor(if (!isFollowed) R.color.colorPrimary else R.color.gray)
            holder.viewBinding.tvFollow.text = getString(if (isFollowed) R.string.profile_followed else R.string.batch_button_follow)
            holder.viewBinding.tvFollow.setTextColor(followColor)
            ImageViewCompat.setImageTintList(
                holder.viewBinding.ivFollow, ColorStateList.valueOf(followColor)
            )
            holder.viewBinding.ivFollow.setImageResource(if (isFollowed) R.drawable.icon_followed else R.drawable.icon_follow)
            holder.viewBinding.ivFollow.visibleOrGone(true)
            // Clicks on a followed row do nothing, and a null likeBtnClick also makes the click a
            // no-op. The follow state is captured at bind time, so the row must be bound again
            // after a follow before the button changes.
            holder.viewBinding.layoutFollow.setOnClickListener {
                if (!banned && !isFollowed) {
                    likeBtnClick?.invoke(message)
                }
            }
        }
        // 3、设置邀请消息
        holder.viewBinding.tvText.text = message.msg
    }

    override fun onCreateChatContentViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseIMContentHolder {
        val viewBinding = ItemImChatInviteFollowBinding.inflate(inflater, parent, false)
        return LiveIMInviteFollowMessageViewHolder(viewBinding)
    }

}
