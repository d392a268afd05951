/*
 * Opens the edit room notice dialog for the current room when the notice is clicked. It runs only
 * if the holder has a bound item with showOperationIcon set. The click is logged regardless.
 */
package com.dorbetia.pk.arab.ui.audio2.holder

import android.view.View
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.sawa.room.setting.EditRoomNoticeDialog
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class RoomNoticeViewHolderClickListener(val holder: RoomNoticeViewHolder) : View.OnClickListener {
    override fun onClick(view: View?) {
        holder.visible?.apply {
            if (!showOperationIcon) {
                return@apply
            }
            EditRoomNoticeDialog.create(AudioRoomManager.get().room().roomId).show(holder.mActivity.supportFragmentManager, "editRoomNoticeDialog")
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
