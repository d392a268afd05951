/*
 * Passes the emitted map of seat decor items, keyed by Int, to the mic seat preview; any other
 * type fails the cast.
 */
package com.dorbetia.sawa.room.setting.theme

import androidx.lifecycle.Observer
import com.dorbetia.sawa.room.theme.data.RoomSeatDecorItem

internal class RoomThemeSettingActivitySeatDecorObserver(private val activity: RoomThemeSettingActivity) : Observer<Any?> {
    override fun onChanged(seatDecors: Any?) {
        activity.binding.layoutMicSeat.updateSeatDecor(seatDecors as Map<Int, RoomSeatDecorItem>)
    }
}
