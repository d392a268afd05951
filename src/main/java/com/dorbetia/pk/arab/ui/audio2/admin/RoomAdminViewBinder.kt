/*
 * Renders existing RoomAdmin entries in the ItemRoomAdminBinding layout shared with
 * RoomAdminFollowerItemViewBinder, showing a remove button whose click passes the item to the
 * optional onItemClick callback. Avatar taps go to a RoomAdminProfileClickListener built from the
 * holder and item.
 */
package com.dorbetia.pk.arab.ui.audio2.admin

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.bean.RoomAdmin
import com.dorbetia.pk.arab.databinding.ItemRoomAdminBinding
import com.bumptech.glide.Glide
import com.drakeet.multitype.ItemViewBinder

class RoomAdminViewBinder(
    val onItemClick: ((RoomAdmin) -> Unit)? = null
) : ItemViewBinder<RoomAdmin, RoomAdminViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RoomAdminViewHolder {
        val viewBinding = ItemRoomAdminBinding.inflate(inflater, parent, false)
        return RoomAdminViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: RoomAdminViewHolder, item: RoomAdmin) {
        // The Glide request is tied to the itemView; the circle-cropped default avatar is shown
        // both while the image loads and if it fails.
        Glide.with(holder.itemView)
            .load(item.icon)
            .placeholder(R.drawable.ic_default_avatar_2)
            .error(R.drawable.ic_default_avatar_2)
            .circleCrop()
            .into(holder.viewBinding.ivAvatar)
        holder.viewBinding.tvNickname.text = item.nickname
        holder.viewBinding.tvId.text = "${item.displayUid}:ID"
        // The label is set on every bind because the shared layout also shows the follower
        // binder's add text.
        holder.viewBinding.btnOperation.setText(R.string.common_remove)
        holder.viewBinding.btnOperation.setOnClickListener { onItemClick?.invoke(item) }
        holder.viewBinding.ivAvatar.setOnClickListener(RoomAdminProfileClickListener(holder, item))
    }
}
