package com.dorbetia.sawa.live.game.bomb

import androidx.lifecycle.Observer

internal class RoomGameControllerPlayerEffectObserver(val controller: RoomGameController) :
    Observer<Any> {
    override fun onChanged(t: Any?) {
        val effects = t as List<ChatRoomPlayerEffect?>
        // Forwarded only in bomb mode; null entries are passed on unchanged.
        if (controller.isBombGame) {
            controller.bombController?.updatePlayerEffect(effects)
        }
    }
}
