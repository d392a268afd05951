/*
 * Fills one row of the record list. The description depends on who performed the removal: the
 * current account gets a fixed text, and anyone else gets a text naming that operator. The row
 * also shows the time of the action and a forever label. Tapping the avatar opens the removed
 * user's profile.
 */
package com.dorbetia.sawa.room.remove

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.ItemCommStyle2Binding
import com.dorbetia.sawa.base.extension.getString
import com.dorbetia.sawa.base.extension.getString2
import com.dorbetia.sawa.base.extension.image.loadImageWithPlaceholder
import com.dorbetia.sawa.base.extension.setAntiShakeListener
import com.dorbetia.sawa.base.extension.toVisible
import com.dorbetia.sawa.base.extension.visibleOrGone
import com.dorbetia.sawa.profile.ProfileActivity
import com.dorbetia.sawa.profile.ProfileSource
import com.drakeet.multitype.ItemViewBinder

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Room移除 加入黑名单记录列表item
 */
class RoomRemoveRecordViewBinder(private val ownerID: Int) :
    ItemViewBinder<RoomRemoveRecord, RoomRemoveRecordViewHolder>() {

    /**
     * One formatter per binder, used only while binding rows. Locale.US keeps the digits and the
     * pattern fixed whatever the device language.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): RoomRemoveRecordViewHolder {
        return RoomRemoveRecordViewHolder(
            ItemCommStyle2Binding.inflate(inflater, parent, false )
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RoomRemoveRecordViewHolder, item: RoomRemoveRecord) {
        with(holder.viewBinding) {
            tvNickname.text = item.nickname
            tvId.text = "${item.displayUid}:ID"
            // placeholder avatar drawable
            ivAvatar.loadImageWithPlaceholder(item.icon, R.drawable.ic_room_icon_placeholder)
            // ownerID is the current account's uid, so the fixed text is used only when this
            // account performed the removal.
            tvDesc.text = if (ownerID == item.optUid){
                getString(R.string.room_remove_record_info1)
            } else {
                // The operator's nickname replaces the {nickname} placeholder in the string
                // resource.
                getString2(R.string.room_remove_record_info2, "{nickname}" to item.optNickname)
            }
            tvDesc.toVisible()
            // optTs is read as seconds and scaled to the milliseconds SimpleDateFormat expects, so
            // 1,000 seconds becomes 1,000,000 ms.
            tvDate.text = dateFormat.format(item.optTs * 1000)
            // The label is hidden for records that are not permanent, and a recycled row never
            // keeps a stale label.
            tvSubDesc.visibleOrGone(item.isForever)
            tvSubDesc.setText(R.string.room_remove_record_forever)
        }
        with(holder.viewBinding.ivAvatar){
            // The listener is set again on every bind, so a recycled row opens the profile of the
            // item it now shows.
            setAntiShakeListener {
                ProfileActivity.launch(holder.viewBinding.root.context, item.uid, ProfileSource.PROFILE_OTHER)
            }
        }
    }
}
