/*
 * Copies the room name, and the owner's display id with ":ID" appended, into the fragment's
 * header; null room info changes nothing.
 */
package com.dorbetia.sawa.live.room

import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.bean.RoomInfo

class RoomInfoDialogFragmentInfoObserver(private val fragment: RoomInfoDialogFragment) :
    Observer<Any?> {
    override fun onChanged(value: Any?) {
        val roomInfo = value as RoomInfo?
        roomInfo?.let {room ->
            fragment.binding.tvRoomName.text = room.roomName
            fragment.binding.tvRoomId.text = "${room.mOwnerInfo.displayUid}:ID"
        }
    }
}
