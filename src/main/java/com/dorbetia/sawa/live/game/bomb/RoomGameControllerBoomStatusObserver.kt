/*
 * Routes each boom status to the bomb controller while the room is in the bomb game. Otherwise the
 * status is parked in pendingBoomStatus, where a newer status replaces an older one, until the
 * game-status observer delivers it.
 */
package com.dorbetia.sawa.live.game.bomb

import androidx.lifecycle.Observer
import com.dorbetia.sawa.room.property.BoomStatus

// 先存起来，等切换到正式游戏后再发给游戏控制器
internal class RoomGameControllerBoomStatusObserver(val controller: RoomGameController) :
    Observer<Any> {
    override fun onChanged(t: Any?) {
        val status = t as BoomStatus
        if (controller.isBombGame) {
            // The pending value is cleared so the game-status observer cannot later replay a
            // status older than this one.
            controller.pendingBoomStatus = null
            controller.bombController?.updateBoomStatus(status)
        } else {
            controller.pendingBoomStatus = status
        }
    }
}
