/*
 * Converts each synced room type status with toRoomType and shows the resulting name in the
 * settings screen's tvRoomType.
 */
package com.dorbetia.sawa.room.setting

import androidx.lifecycle.Observer
import com.dorbetia.sawa.live.status.RoomTypeStatus
import com.dorbetia.sawa.live.type.toRoomType

internal class RoomTypeStatusObserver constructor(
    private val activity: RoomSettingActivity
) : Observer<RoomTypeStatus> {
    override fun onChanged(status: RoomTypeStatus) {
        activity.binding.tvRoomType.text = status.toRoomType().name
    }
}
