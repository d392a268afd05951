/*
 * Runs after a menu item is picked and decides whether the room menu window is dismissed.
 */
package com.dorbetia.pk.arab.ui.audio2

import com.dorbetia.pk.arab.R
import com.dorbetia.sawa.live.room.LiveRoomMenuWindow
import com.dorbetia.sawa.room.RoomStatusModel
import com.dorbetia.statussync.StatusSyncManager

class LiveRoomMenuDismissCheck(private val activity: AudioLiveActivity) :
    (LiveRoomMenuWindow.Item) -> Unit {
    override fun invoke(it: LiveRoomMenuWindow.Item) {
        // Only the open-mic and switch-mic items are checked: with a level limit of 20 and a user
        // level of 15 the menu stays open when seatStatus is 1, while a level of 20 or more
        // dismisses it.
        if (it.text == R.string.audio_room_open_mic || it.text == R.string.audio_room_switch_mic) {
            // 获取房间所需等级
            val roomLimit = activity.mRoomInfo.roomLevel?.levelLimit
            if (roomLimit != null) {
                val userLevel =
                    StatusSyncManager.getStatusModel<RoomStatusModel>(activity.mRoomInfo.roomId).roomTravel.get().level
                if (roomLimit > userLevel) {
                    // keep the menu open while seated and below the room's level limit
                    if (activity.mRoomInfo.seatStatus == 1) {
                        return
                    }
                }
            }
        }

        // Every other case, including a room with no level limit, dismisses the menu.
        activity.dismiss(LiveRoomMenuWindow::class.java)
    }
}
