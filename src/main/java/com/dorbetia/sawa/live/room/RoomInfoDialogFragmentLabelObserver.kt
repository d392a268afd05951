/*
 * Updates the fragment's label button from a label status; the button text falls back to the
 * default room-label string when the status name is empty.
 */
package com.dorbetia.sawa.live.room

import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.sawa.base.extension.visibleOrInvisible
import com.dorbetia.sawa.room.property.RoomLabelStatus
import com.dorbetia.pk.arab.R

class RoomInfoDialogFragmentLabelObserver(private val fragment: RoomInfoDialogFragment) :
    Observer<Any?> {
    override fun onChanged(value: Any?) {
        val roomLabelStatus = value as RoomLabelStatus
        val name = if (roomLabelStatus.name.isEmpty()) {
            fragment.getString(R.string.room_label)
        } else roomLabelStatus.name
        // Invisible rather than gone for users who are neither owner nor admin, so the button
        // keeps its layout space.
        fragment.binding.btnLabel.visibleOrInvisible(AudioRoomManager.get().users().isRoomOwnerOrAdmin())
        fragment.binding.btnLabel.text = name
    }
}
