/*
 * Save button handler for EditRoomNameActivity that sends a new room name to the audio room
 * manager.
 */
package com.dorbetia.sawa.room.setting

import android.view.View
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

internal class SaveRoomNameClickListener constructor(
    private val activity: EditRoomNameActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val name = activity.binding.etName.text.toString()
        // Blank names show room_name_empty; a nonblank name is sent only when the editor's rid
        // matches the manager's current roomId, otherwise nothing happens.
        if (name.isBlank()) {
            activity.binding.tvError.text = activity.getString(R.string.room_name_empty)
        } else {
            // 设置房间名
            if (AudioRoomManager.get().room().roomId == activity.rid) {
                AudioRoomManager.get().room().changeRoomNameLabel(
                    activity.binding.etName.text.toString(), 0
                )
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
