/*
 * Applies room attribute updates to the local room info and to the room menu window.
 */
package com.dorbetia.pk.arab.ui.audio2

import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.bean.RoomSeatLimitStatus
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.sawa.live.game.box.model.RoomAttr
import com.dorbetia.sawa.live.room.LiveRoomMenuWindow

class RoomAttrObserver(private val activity: AudioLiveActivity) : Observer<RoomAttr> {
    override fun onChanged(t: RoomAttr) {
        t.let { attr ->
            if (activity.mRoomInfo.mIsCharm != attr.isCharm) {
                activity.mRoomInfo.mIsCharm = attr.isCharm
                AudioRoomManager.get().room().updateCharmSetting(attr.isCharm)
                activity.getWindow(LiveRoomMenuWindow::class.java)?.showIsCharm(activity.mRoomInfo.mIsCharm)
            }
            // A seatStatus of 3 is never overwritten here. For other statuses the seat status is
            // set to LIMIT or NONE only when the limit flag differs.
            if (activity.mRoomInfo.seatStatus != 3
                && activity.mRoomInfo.isSeatLimit() != attr.seatLimit) {
                activity.mRoomInfo.seatStatus = if (attr.seatLimit) {
                    RoomSeatLimitStatus.LIMIT.value
                } else {
                    RoomSeatLimitStatus.NONE.value
                }
                // Only owners and admins get the menu's seat status refreshed.
                if (AudioRoomManager.users().isRoomOwnerOrAdmin()){
                    activity.getWindow(LiveRoomMenuWindow::class.java)?.showSeatStatus(attr.seatLimit)
                }
            }
        }
    }
}
