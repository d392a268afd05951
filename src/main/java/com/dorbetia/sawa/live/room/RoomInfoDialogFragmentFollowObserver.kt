/*
 * Renders the room owner's contact follow state into the fragment's follow button: visibility
 * depends on whether the current user owns the room, and text, tint and icon switch between the
 * followed and not-followed styles.
 */
package com.dorbetia.sawa.live.room

import android.content.res.ColorStateList
import android.graphics.Color
import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.sawa.base.extension.getDrawable
import com.dorbetia.sawa.base.extension.visibleOrGone
import com.dorbetia.sawa.contact.entity.ContactInfo
import com.dorbetia.pk.arab.R

class RoomInfoDialogFragmentFollowObserver(private val fragment: RoomInfoDialogFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // A null contact leaves the button and the bottom background exactly as they were.
        val info = value as ContactInfo?
        info?.let {
            // Both the bottom background and the follow button are gone when the current user is
            // the room owner, and shown otherwise.
            fragment.binding.bgBottom.visibleOrGone(!AudioRoomManager.get().users().isRoomOwner())
            fragment.binding.btnFollow.visibleOrGone(!AudioRoomManager.get().users().isRoomOwner())

            // Each branch sets text, tint and icon together, so a change in follow state fully
            // replaces the previous style.
            if (it.isFollow) {
                fragment.binding.btnFollow.text = fragment.getString(R.string.room_already_follow)
                fragment.binding.btnFollow.backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor("#e8e8e8"))
                fragment.binding.btnFollow.icon = getDrawable(R.drawable.ic_room_already_follow)
            } else {
                fragment.binding.btnFollow.text = fragment.getString(R.string.follow)
                fragment.binding.btnFollow.backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor("#8900ff"))
                fragment.binding.btnFollow.icon = getDrawable(R.drawable.ic_room_add)
            }
        }
    }
}
