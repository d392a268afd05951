package com.dorbetia.sawa.room.setting.theme

import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.bean.RoomInfo

internal class RoomThemeSettingActivityRoomInfoObserver(private val activity: RoomThemeSettingActivity) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        it as RoomInfo?
        it ?: return
        activity.binding.layoutMicSeat.updateRoomInfo(it)
    }
}
