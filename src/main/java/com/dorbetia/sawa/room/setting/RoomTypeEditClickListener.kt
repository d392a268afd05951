/*
 * Opens EditRoomTypeActivity pre-filled with the current type's id and name, read from the synced
 * RoomStatusModel of the settings screen's roomId; the cast expects that model type.
 */
package com.dorbetia.sawa.room.setting

import android.view.View
import com.dorbetia.sawa.room.RoomStatusModel
import com.dorbetia.statussync.StatusSyncManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

internal class RoomTypeEditClickListener constructor(
    private val activity: RoomSettingActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val status = (StatusSyncManager.getStatusModel(activity.roomId) as RoomStatusModel).roomType.get()
        EditRoomTypeActivity.launch(activity, status.id, status.name)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
