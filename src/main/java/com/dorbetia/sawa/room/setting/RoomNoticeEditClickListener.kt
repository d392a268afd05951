/*
 * Click handler that launches EditRoomNoticeActivity for the settings screen's roomId and then
 * records the click with the tracking helper.
 */
package com.dorbetia.sawa.room.setting

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

internal class RoomNoticeEditClickListener constructor(
    private val activity: RoomSettingActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        EditRoomNoticeActivity.launch(activity, activity.roomId)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
