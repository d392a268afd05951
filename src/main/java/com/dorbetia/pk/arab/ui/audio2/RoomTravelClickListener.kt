/*
 * Opens room travel for the current room id with the room-entrance source, then reports the click
 * to the analytics helper.
 */
package com.dorbetia.pk.arab.ui.audio2

import android.view.View
import com.dorbetia.sawa.growth.RoomTravelActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class RoomTravelClickListener(
    private val activity: AudioLiveActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        RoomTravelActivity.start(activity, activity.mRoomInfo.roomId, RoomTravelActivity.From.ROOM_ENTRANCE)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
