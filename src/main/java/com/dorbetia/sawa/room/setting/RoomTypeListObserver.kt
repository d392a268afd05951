/*
 * Stores each loaded room type list, null included, on the activity and then redraws, so
 * refreshData sees the new response.
 */
package com.dorbetia.sawa.room.setting

import androidx.lifecycle.Observer
import com.dorbetia.sawa.room.setting.data.RoomTypeListResponse

internal class RoomTypeListObserver constructor(
    private val activity: EditRoomTypeActivity
) : Observer<RoomTypeListResponse> {
    override fun onChanged(response: RoomTypeListResponse?) {
        activity.roomTypeListResponse = response
        activity.refreshData()
    }
}
