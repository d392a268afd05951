/*
 * Binds each RoomBlacklistUser to a row built from ItemCommStyle1Binding for a multitype list. The
 * row shows the nickname and avatar, and tvDesc visibility follows isBan. The operation button
 * hands the bound user to the callback passed in by the owner. A tap on the avatar opens that
 * user's profile.
 */
package com.dorbetia.sawa.live.blacklist

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.ItemCommStyle1Binding
import com.dorbetia.sawa.base.extension.setAntiShakeListener
import com.dorbetia.sawa.base.extension.visibleOrGone
import com.dorbetia.sawa.base.extension.image.loadImageWithPlaceholder
import com.dorbetia.sawa.profile.ProfileActivity
import com.dorbetia.sawa.profile.ProfileSource
import com.drakeet.multitype.ItemViewBinder

class RoomBlacklistViewBinder(
    val onOperationButtonClick: (RoomBlacklistUser) -> Unit
) : ItemViewBinder<RoomBlacklistUser, RoomBlacklistViewHolder>() {
    override fun onBindViewHolder(
        holder: RoomBlacklistViewHolder,
        item: RoomBlacklistUser,
    ) {
        holder.viewBinding.tvNickname.text = item.nickname
        holder.viewBinding.ivAvatar.loadImageWithPlaceholder(item.icon, R.drawable.ic_default_avatar)
        // A new listener is set on every bind and captures the current item, so a recycled holder
        // reports the newly bound user.
        holder.viewBinding.btnOperation.setOnClickListener {
            onOperationButtonClick(item)
        }
        holder.viewBinding.tvDesc.visibleOrGone(item.isBan)
        holder.viewBinding.tvDesc.setText(R.string.blocked)
        holder.viewBinding.btnOperation.setText(R.string.lb_move_out_of_blacklist)
        // The context is read at tap time from the row's root view.
        holder.viewBinding.ivAvatar.setAntiShakeListener {
            val context = holder.viewBinding.root.context
            ProfileActivity.launch(context, item.uid, ProfileSource.PROFILE_OTHER)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RoomBlacklistViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return RoomBlacklistViewHolder(ItemCommStyle1Binding.inflate(inflater, parent, false))
    }
}
