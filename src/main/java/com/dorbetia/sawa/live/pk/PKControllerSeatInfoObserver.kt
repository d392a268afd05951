/*
 * Applies seat status lists to the controller while a PK game is in status 1 or 2, caches them in
 * other statuses for later replay, and ignores them outside PK games.
 */
package com.dorbetia.sawa.live.pk

import androidx.lifecycle.Observer
import com.dorbetia.sawa.live.seat.data.RoomSeatInfoStatus

class PKControllerSeatInfoObserver(private val controller: PKController) :
    Observer<List<RoomSeatInfoStatus>?> {
    override fun onChanged(seatsStatus: List<RoomSeatInfoStatus>?) {
        if (controller.isPkGame) {
            if (controller.gameStatusLiveData.value == 2 || controller.gameStatusLiveData.value == 1) {
                controller.onRoomSeatChanged(seatsStatus!!)
            } else {
                // 其他状态下先缓存，待游戏状态更新后处理
                controller.pendingSeatInfoList = seatsStatus
            }
        }
    }
}
