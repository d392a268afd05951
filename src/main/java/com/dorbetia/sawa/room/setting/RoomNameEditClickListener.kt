/*
 * Opens EditRoomNameActivity for the settings screen's roomId, seeding it with the current room's
 * name from AudioRoomManager, or an empty string when no room is loaded, then tracks the click.
 */
package com.dorbetia.sawa.room.setting

import android.view.View
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

internal class RoomNameEditClickListener constructor(
    private val activity: RoomSettingActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        EditRoomNameActivity.launch(
            activity,
            activity.roomId,
            AudioRoomManager.get().room().room?.roomName ?: ""
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
