/*
 * Passes the gaming player list, with null entries removed, to the bomb controller only while
 * isBombGame is set. Updates that arrive outside the bomb game are dropped, not kept.
 */
package com.dorbetia.sawa.live.game.bomb

import androidx.lifecycle.Observer
import com.dorbetia.sawa.room.property.GamingPlayer

internal class RoomGameControllerGamePlayerObserver(val controller: RoomGameController) :
    Observer<Any> {
    override fun onChanged(t: Any?) {
        val players = t as List<GamingPlayer?>
        if (controller.isBombGame) {
            controller.bombController?.updateGamePlayer(players.filterNotNull())
        }
    }
}
