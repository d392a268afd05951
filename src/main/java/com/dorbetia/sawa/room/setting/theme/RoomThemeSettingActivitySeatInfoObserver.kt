/*
 * Passes the emitted seat list to the mic seat preview, but only while AudioRoomManager reports a
 * current room.
 */
package com.dorbetia.sawa.room.setting.theme

import androidx.lifecycle.Observer
import com.dorbetia.sawa.live.seat.data.SeatInfo
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager

internal class RoomThemeSettingActivitySeatInfoObserver(private val activity: RoomThemeSettingActivity) : Observer<Any?> {
    override fun onChanged(seats: Any?) {
        // With no room, the update is skipped and the value is not cast.
        if (AudioRoomManager.get().room().room != null) {
            activity.binding.layoutMicSeat.updateSeatInfo(seats as MutableList<SeatInfo>)
        }
    }
}
