/*
 * Finishes RoomSettingActivity as soon as the observed room type equals the HOST id; null or other
 * types leave it open.
 */
package com.dorbetia.sawa.room.setting

import androidx.lifecycle.Observer
import com.dorbetia.sawa.live.type.RoomTypeEnum

/**切换到主持厅直接finish*/
internal class HostRoomTypeObserver constructor(
    private val activity: RoomSettingActivity
) : Observer<Int?> {
    override fun onChanged(roomType: Int?) {
        if (roomType == RoomTypeEnum.HOST.id) {
            activity.finish()
        }
    }
}
