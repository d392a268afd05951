/*
 * Decides from each game status whether the room is in the bomb game. For the bomb id, it sets
 * isBombGame, forwards the status, and flushes any parked boom status. Any other game clears the
 * flag and discards the parked status.
 */
package com.dorbetia.sawa.live.game.bomb

import androidx.lifecycle.Observer
import com.dorbetia.sawa.room.property.GameStatus

internal class RoomGameControllerGameStatusObserver(val controller: RoomGameController) :
    Observer<Any> {
    override fun onChanged(t: Any?) {
        val status = t as GameStatus
        if (status.gameId == RoomGame.BOMB.id) {
            controller.isBombGame = true
            // The game status is forwarded before the parked boom status, so the controller
            // receives the game state first.
            controller.bombController?.updateGameStatus(status)
            controller.pendingBoomStatus?.let {
                controller.bombController?.updateBoomStatus(it)
                controller.pendingBoomStatus = null
            }
        } else {
            controller.isBombGame = false
            controller.pendingBoomStatus = null
        }
    }
}
