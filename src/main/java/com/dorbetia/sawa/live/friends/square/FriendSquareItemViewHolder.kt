/*
 * Binds one friend square post to a list row: content and nickname text, an avatar with a bundled
 * fallback, region and age badges shown only when set, an outlined Go button, and separate click
 * listeners for the row and the avatar. Region and age visibility are set in both cases so a
 * recycled row does not keep the previous item's state.
 */
package com.dorbetia.sawa.live.friends.square

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorbetia.pk.arab.R
import com.dorbetia.sawa.base.extension.dp
import com.dorbetia.sawa.base.extension.dpf
import com.dorbetia.sawa.base.extension.invisibleIfTrueAndVisibleIfFalse
import com.dorbetia.sawa.extension.createStrokeRectangle
import com.dorbetia.sawa.util.ZPImageUtil
import com.bumptech.glide.Glide
import de.hdodenhof.circleimageview.CircleImageView

class FriendSquareItemViewHolder(itemView: View, ) : RecyclerView.ViewHolder(itemView) {
    fun setup(
        item: FriendSquareItem,

    ) {
        itemView.findViewById<TextView>(R.id.tvContent).text = item.content
        itemView.findViewById<TextView>(R.id.tvNickname).text = item.nickname
        // A null or empty icon loads the bundled default avatar through Glide instead of a remote
        // image.
        if (!item.icon.isNullOrEmpty()) {
            ZPImageUtil.loadAvatar(item.icon, itemView.findViewById<CircleImageView>(R.id.ivAvatar))
        } else {
            // Fallback avatar drawable
            Glide.with(itemView).load(R.drawable.ic_friend_square_avatar_default).into(itemView.findViewById<CircleImageView>(R.id.ivAvatar))
        }
        // INVISIBLE rather than GONE, so the region views keep their space in the layout.
        if (item.country.isNullOrEmpty()) {
            itemView.findViewById<ImageView>(R.id.ivRegion).visibility = View.INVISIBLE
            itemView.findViewById<TextView>(R.id.tvRegion).visibility = View.INVISIBLE
        } else {
            itemView.findViewById<ImageView>(R.id.ivRegion).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.tvRegion).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.tvRegion).text = item.country
        }
        val age = item.age
        // An age of 0 counts as unknown: the badge is hidden and its text, selection and sex icon
        // are left as they were.
        itemView.findViewById<TextView>(R.id.tvAge).visibility = (age == 0).invisibleIfTrueAndVisibleIfFalse
        if (age != 0) {
            itemView.findViewById<TextView>(R.id.tvAge).text = age.toString()
            // Sex 1 marks the badge selected and picks the male icon; any other value, 0 included,
            // picks the female icon.
            itemView.findViewById<TextView>(R.id.tvAge).isSelected = item.sex == 1
            itemView.findViewById<ImageView>(R.id.ivSex).setImageResource(if (item.sex == 1) R.drawable.ic_sex_male else R.drawable.ic_sex_female)
        }

        // A new background drawable is built on every bind.
        itemView.findViewById<TextView>(R.id.btnGo).background = GradientDrawable().createStrokeRectangle(100.dpf, 0, 1.dp, Color.parseColor("#e8e8e8"))
        // Listeners are reassigned on each bind so they capture the current item rather than one
        // from an earlier binding.
        itemView.setOnClickListener(FriendSquareItemRoomClickListener(item, this))
        itemView.findViewById<CircleImageView>(R.id.ivAvatar).setOnClickListener(FriendSquareItemProfileClickListener(this, item))
    }
}
