/*
 * On click, tracks the theme operation with the current user's role, launches the theme settings
 * activity for this room id with its flag set to true, then logs the click for analytics.
 */
package com.dorbetia.sawa.live.room

import android.view.View
import com.dorbetia.pk.arab.bean.RoomInfo
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.sawa.room.RoomOptSaUtils
import com.dorbetia.sawa.room.setting.theme.RoomThemeSettingActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class RoomInfoDialogFragmentThemeClick(private val fragment: RoomInfoDialogFragment, private val info: RoomInfo) : View.OnClickListener {
    override fun onClick(view: View) {
        RoomOptSaUtils.trackRoomInfoOperation(AudioRoomManager.get().users().getUserRole(), "点击房间主题")
        RoomThemeSettingActivity.launch(
            fragment.requireContext(),
            info.roomId,
            true
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
