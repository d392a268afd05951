/*
 * On click, tracks the settings operation with the current user's role, opens the room settings
 * activity for this room id from the fragment's context, then logs the click.
 */
package com.dorbetia.sawa.live.room

import android.view.View
import com.dorbetia.pk.arab.bean.RoomInfo
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.sawa.room.RoomOptSaUtils
import com.dorbetia.sawa.room.setting.RoomSettingActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class RoomInfoDialogFragmentSettingClick(private val fragment: RoomInfoDialogFragment, private val info: RoomInfo) : View.OnClickListener {
    override fun onClick(view: View) {
        RoomOptSaUtils.trackRoomInfoOperation(AudioRoomManager.get().users().getUserRole(), "点击房间设置")
        RoomSettingActivity.launch(fragment.requireContext(), info.roomId)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
