/*
 * Converts the selected seat skin into a RoomSeatSkinStatus for the mic seat preview, copying the
 * cover and both mic wave values.
 */
package com.dorbetia.sawa.room.setting.theme

import androidx.lifecycle.Observer
import com.dorbetia.sawa.live.seat.data.RoomSeatSkinStatus
import com.dorbetia.sawa.room.theme.data.RoomSeatSkin

internal class RoomThemeSettingActivitySeatSkinObserver(private val activity: RoomThemeSettingActivity) : Observer<Any?> {
    override fun onChanged(seatSkin: Any?) {
        seatSkin as RoomSeatSkin
        val item = RoomSeatSkinStatus().also { status ->
            status.seatSkin = seatSkin.cover
            // Null mic wave values become empty strings; the cover is copied as it is.
            status.maleMicWave = seatSkin.maleMicWave ?: ""
            status.femaleMicWave = seatSkin.femaleMicWave ?: ""
        }
        activity.binding.layoutMicSeat.updateSeatSkin(item)
    }
}
