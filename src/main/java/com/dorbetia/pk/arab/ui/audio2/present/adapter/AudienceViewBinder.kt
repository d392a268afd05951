/*
 * Binds one PresentAudience to an item_present_audience row in a multitype list. The row shows the
 * avatar, a selected mark, a one-based seat number, and a badge for the room owner or a seated
 * host. A tap on the row goes to the optional onAudienceClick callback. Host status is read from
 * AudioRoomManager's seat state at bind time, so a row only reflects later seat changes when it is
 * rebound.
 */
package com.dorbetia.pk.arab.ui.audio2.present.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.bean.isFemale
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.pk.arab.ui.audio2.present.model.PresentAudience
import com.dorbetia.pk.arab.widgets.CTextView
import com.dorbetia.sawa.base.extension.toInvisible
import com.dorbetia.sawa.base.extension.toVisible
import com.dorbetia.sawa.base.extension.visibleOrInvisible
import com.dorbetia.sawa.util.ZPImageUtil
import com.drakeet.multitype.ItemViewBinder

import de.hdodenhof.circleimageview.CircleImageView

/**
 * roomOwnerId is compared with each audience uid to choose the owner badge; when onAudienceClick
 * is null, taps do nothing.
 */
class AudienceViewBinder(
    private val roomOwnerId: Int,
    val onAudienceClick: ((PresentAudience) -> Unit)?
) : ItemViewBinder<PresentAudience, AudienceViewBinder.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: PresentAudience) {
        holder.itemView.setOnClickListener { onAudienceClick?.invoke(item) }
        ZPImageUtil.loadAvatarDark(
            item.audience.icon,
            holder.itemView.findViewById<CircleImageView>(R.id.ivAudienceAvatar),
            R.drawable.ic_audience_avatar_default
        )
        holder.itemView.findViewById<CTextView>(R.id.ivSelected).visibleOrInvisible(item.selected)
        // seatNumber is zero-based in the model, so seat 0 shows as "1". isSelected on the same
        // label carries the audience's sex (female is selected) for state-based styling.
        holder.itemView.findViewById<TextView>(R.id.tvSeatNumber).text =
            (item.seatNumber + 1).toString()
        holder.itemView.findViewById<TextView>(R.id.tvSeatNumber).isSelected =
            item.audience.sex.isFemale()
        val isRoomOwner = item.audience.uid == roomOwnerId
        val isHost =AudioRoomManager.get().seatMic().isHostOnSeat(item.audience.uid)
        // Owner wins over host, so a room owner who also sits as host gets the admin icon. Every
        // branch sets both views' visibility because holders are recycled.
        when {
            isRoomOwner -> {
                holder.itemView.findViewById<TextView>(R.id.tvSeatNumber).toInvisible()
                holder.itemView.findViewById<ImageView>(R.id.ivRoomOwner).toVisible()
                holder.itemView.findViewById<ImageView>(R.id.ivRoomOwner)
                    .setImageResource(R.drawable.ic_room_admin)
            }
            isHost -> {
                holder.itemView.findViewById<TextView>(R.id.tvSeatNumber).toInvisible()
                holder.itemView.findViewById<ImageView>(R.id.ivRoomOwner).toVisible()
                holder.itemView.findViewById<ImageView>(R.id.ivRoomOwner)
                    .setImageResource(R.drawable.ic_room_owner)
            }
            else -> {
                holder.itemView.findViewById<TextView>(R.id.tvSeatNumber).toVisible()
                holder.itemView.findViewById<ImageView>(R.id.ivRoomOwner).toInvisible()
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(R.layout.item_present_audience, parent, false)
        return ViewHolder(root)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
