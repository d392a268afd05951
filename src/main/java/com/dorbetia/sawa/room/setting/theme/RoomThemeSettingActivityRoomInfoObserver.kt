/*
 * Passes each non-null RoomInfo to the mic seat preview; a null value is ignored, while a value of
 * another type fails the cast.
 */
package com.dorbetia.sawa.room.setting.theme

import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.bean.RoomInfo

internal class RoomThemeSettingActivityRoomInfoObserver(private val activity: RoomThemeSettingActivity) : Observer<Any?> {
    override fun onChanged(roomInfo: Any?) {
        roomInfo as RoomInfo?
        roomInfo ?: return
        activity.binding.layoutMicSeat.updateRoomInfo(roomInfo)
    }
}
