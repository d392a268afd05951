/*
 * Save button handler for EditRoomTypeActivity that decides how a new room type gets applied.
 */
package com.dorbetia.sawa.room.setting

import android.view.View
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.pk.arab.utils.Toasty
import com.dorbetia.sawa.room.RoomOptSaUtils
import com.dorbetia.sawa.room.RoomStatusModel
import com.dorbetia.statussync.StatusSyncManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

internal class SaveRoomTypeClickListener constructor(
    private val activity: EditRoomTypeActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        // An unchanged selection only closes the editor; a changed one goes through the checks
        // below.
        if (activity.rawSelectedTypeId == activity.selectedTypeId) {
            activity.finish()
        } else {
            val audio = AudioRoomManager.get()
            // Checks run in order: an ongoing inPk blocks the change with a toast; selected id 4,
            // or leaving a current host room, goes through sureChangeType; any other change is
            // logged and sent to selectRoomType directly.
            if (audio.pk().inPk) {
                Toasty.showLong(activity.getString(R.string.room_type_in_pk))
            } else if (activity.selectedTypeId == 4) {
                activity.sureChangeType()
            } else if ((StatusSyncManager.getStatusModel(audio.room().roomId) as RoomStatusModel).roomType.get().isHostRoom) {
                // 当前是主持厅, 切换到非主持厅需要二次确认
                activity.sureChangeType()
            } else {
                // 不是主持厅到切换
                RoomOptSaUtils.trackRoomType("保存", activity.selectedTypeId)
                // Only this direct path sends the save event from here.
                activity.viewModel.selectRoomType(activity.selectedTypeId)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
