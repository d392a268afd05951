/*
 * Menu action for toggling the room's seat limit. It first compares the room's minimum level with
 * the current user's level, read from the synced room status for this room id.
 */
package com.dorbetia.pk.arab.ui.audio2

import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.pk.arab.ui.audioroom.ChangeMicLimitDialog
import com.dorbetia.pk.arab.bean.RoomSeatLimitStatus
import com.dorbetia.sawa.live.room.LiveRoomMenuWindow
import com.dorbetia.sawa.room.RoomStatusModel
import com.dorbetia.statussync.StatusSyncManager

class LiveRoomMenuChangeMicLimit(private val activity: AudioLiveActivity): (LiveRoomMenuWindow) -> Unit {
    override fun invoke(it: LiveRoomMenuWindow) {
        // 获取房间所需最小等级
        val roomLevelInfo = activity.mRoomInfo.roomLevel
        // 获取用户等级
        val userLevel = StatusSyncManager.getStatusModel<RoomStatusModel>(activity.mRoomInfo.roomId).roomTravel.get().level
        val levelLimit = roomLevelInfo?.levelLimit
        // The limit is toggled at once if the room has no level info or limit, if the user meets
        // it (limit 10, level 10), or if a seat limit is already on; otherwise the change dialog
        // is shown with the room's level info.
        if (roomLevelInfo == null || levelLimit == null || levelLimit <= userLevel || activity.mRoomInfo.isSeatLimit) {
            // An active seat limit is switched to NONE and an inactive one to LIMIT.
            AudioRoomManager.get().room().changeSeatPermission(if(activity.mRoomInfo.isSeatLimit) RoomSeatLimitStatus.NONE.value else RoomSeatLimitStatus.LIMIT.value)
        } else {
            // 弹出修改上麦限制dialog
            ChangeMicLimitDialog.create(roomLevelInfo)
                .show(activity.supportFragmentManager, "changeMicLimitDialog")
        }
    }
}
