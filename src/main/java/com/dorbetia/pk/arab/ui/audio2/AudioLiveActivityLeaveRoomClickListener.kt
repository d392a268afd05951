/*
 * On click, logs a leave-room operation tagged with the current user's role, then finishes the
 * activity and reports the click to Sensors analytics.
 */
package com.dorbetia.pk.arab.ui.audio2

import android.view.View
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.sawa.room.RoomOptSaUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class AudioLiveActivityLeaveRoomClickListener(
    private val activity: AudioLiveActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The role is read before finish() is called.
        RoomOptSaUtils.trackLeaveRoomOperation(
            AudioRoomManager.get().users().getUserRole(),
            "收起房间"
        )
        activity.finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
