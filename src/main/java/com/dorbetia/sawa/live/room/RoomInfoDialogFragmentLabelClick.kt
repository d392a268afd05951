/*
 * On click, tracks the operation with the current user's role, builds a room label dialog for this
 * room id with a fixed source string, shows it under the tag roomLabelDialog, then logs the click.
 */
package com.dorbetia.sawa.live.room

import android.view.View
import com.dorbetia.pk.arab.bean.RoomInfo
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.sawa.room.RoomOptSaUtils
import com.dorbetia.sawa.roomlabel.RoomLabelDialog
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class RoomInfoDialogFragmentLabelClick(private val info: RoomInfo, private val fragment: RoomInfoDialogFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        RoomOptSaUtils.trackRoomInfoOperation(AudioRoomManager.get().users().getUserRole(), "选择房间标签")
        val dialog = RoomLabelDialog.create(info.roomId, "房间信息")
        dialog.show(fragment.requireContext(),"roomLabelDialog")
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
