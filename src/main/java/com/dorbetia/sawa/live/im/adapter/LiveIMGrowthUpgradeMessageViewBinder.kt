/*
 * Renders a member level-up notice: the old and new level badges with their labels, then a
 * sentence naming the chat room and the levels. The binder inflates the upgrade layout for its
 * holder. On bind, it casts the holder and message to their concrete types before filling the
 * views.
 */
package com.dorbetia.sawa.live.im.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.ItemImGrowthUpgradeBinding
import com.dorbetia.sawa.base.extension.getString
import com.dorbetia.sawa.base.extension.image.loadImage
import com.dorbetia.sawa.im.SawaGrowthUpgradeMessage
import com.dorbetia.sawa.im.SawaIMMessage

class LiveIMGrowthUpgradeMessageViewBinder(isSend: Boolean) : LiveIMChatViewBinder(isSend) {
    override fun onBindContentViewHolder(
        holder: BaseIMContentHolder,
        message: SawaIMMessage
    ) {
        holder as LiveIMGrowthUpgradeViewHolder
        message as SawaGrowthUpgradeMessage
        val viewBinding = holder.binding

        // 维护成员等级
        viewBinding.ivLastLevel.loadImage(message.fromLevelIcon)
        viewBinding.tvLastLevel.text = message.fromLevel

        viewBinding.ivLevel.loadImage(message.toLevelIcon)
        viewBinding.tvLevel.text = message.toLevel

        // A nextLevel of "-1", or one equal to toLevel, selects the two-argument max-level
        // template. Otherwise the three-argument template also names nextLevel, for example
        // toLevel "3" with nextLevel "4".
        if (message.nextLevel == "-1" || message.nextLevel == message.toLevel) { // 达到最大等级
            viewBinding.tvDesc.text = String.format(
                getString(R.string.live_im_growth_max), message.chatRoomName, message.toLevel
            )
        } else { // 没有达到最大等级
            // The argument order must match the placeholders in the upgrade string: room name,
            // then current level, then next level.
            viewBinding.tvDesc.text = String.format(
                getString(R.string.live_im_growth_upgrade),
                message.chatRoomName, message.toLevel, message.nextLevel
            )
        }
    }

    override fun onCreateChatContentViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseIMContentHolder {
        val viewBinding = ItemImGrowthUpgradeBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return LiveIMGrowthUpgradeViewHolder(viewBinding)
    }

}
