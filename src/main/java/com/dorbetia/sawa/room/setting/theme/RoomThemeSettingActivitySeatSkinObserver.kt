package com.dorbetia.sawa.room.setting.theme

import androidx.lifecycle.Observer
import com.dorbetia.sawa.live.seat.data.RoomSeatSkinStatus
import com.dorbetia.sawa.room.theme.data.RoomSeatSkin

internal class RoomThemeSettingActivitySeatSkinObserver(private val activity: RoomThemeSettingActivity) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        it as RoomSeatSkin
        // The skin is copied into a fresh status for the preview; missing mic-wave urls become
        // empty strings, not null.
        val item = RoomSeatSkinStatus().also { status ->
            status.seatSkin = it.cover
            status.maleMicWave = it.maleMicWave ?: ""
            status.femaleMicWave = it.femaleMicWave ?: ""
        }
        activity.binding.layoutMicSeat.updateSeatSkin(item)
    }
}
