/*
 * Renders RoomAdminFollowerItem rows in the ItemRoomAdminBinding layout, which RoomAdminViewBinder
 * also uses, showing an avatar, nickname, display ID and an add button. The button is disabled
 * when isFull, its visibility follows isAdmin, and its click passes the item to the optional
 * onItemClick callback. Avatar clicks go to a RoomAdminFollowerProfileClickListener built from the
 * holder and item.
 */
package com.dorbetia.pk.arab.ui.audio2.admin

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.ItemRoomAdminBinding
import com.dorbetia.sawa.base.extension.invisibleIfTrueAndVisibleIfFalse
import com.bumptech.glide.Glide
import com.drakeet.multitype.ItemViewBinder

class RoomAdminFollowerItemViewBinder(
    val onItemClick: ((RoomAdminFollowerItem) -> Unit)? = null
) : ItemViewBinder<RoomAdminFollowerItem, RoomAdminViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RoomAdminViewHolder {
        val viewBinding = ItemRoomAdminBinding.inflate(inflater, parent, false)
        return RoomAdminViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: RoomAdminViewHolder, item: RoomAdminFollowerItem) {
        Glide.with(holder.itemView)
            .load(item.icon)
            .placeholder(R.drawable.ic_default_avatar_2)
            .error(R.drawable.ic_default_avatar_2)
            .circleCrop()
            .into(holder.viewBinding.ivAvatar)
        holder.viewBinding.tvNickname.text = item.nickname
        holder.viewBinding.tvId.text = "${item.displayUid}:ID"
        // Enabled state and visibility are set on every bind because holders are recycled from
        // other rows.
        holder.viewBinding.btnOperation.isEnabled = !item.isFull
        holder.viewBinding.btnOperation.visibility = item.isAdmin.invisibleIfTrueAndVisibleIfFalse
        // The label is set on every bind because the shared layout also carries
        // RoomAdminViewBinder's remove text.
        holder.viewBinding.btnOperation.setText(R.string.admin_add)
        // Each bind replaces the listener with one that captures this item; with a null callback
        // the tap does nothing.
        holder.viewBinding.btnOperation.setOnClickListener { onItemClick?.invoke(item) }
        holder.viewBinding.ivAvatar.setOnClickListener(RoomAdminFollowerProfileClickListener(holder, item))
    }
}
