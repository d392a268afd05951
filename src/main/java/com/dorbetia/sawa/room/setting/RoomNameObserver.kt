/*
 * Shows the observed room's name in tvRoomName, or clears the text when the info or its name is
 * null.
 */
package com.dorbetia.sawa.room.setting

import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.bean.RoomInfo

internal class RoomNameObserver constructor(
    private val activity: RoomSettingActivity
) : Observer<RoomInfo?> {
    override fun onChanged(roomInfo: RoomInfo?) {
        activity.binding.tvRoomName.text = roomInfo?.roomName ?: ""
    }
}
