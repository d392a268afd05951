/*
 * Passes player effect lists on to the bomb controller. Unlike boom statuses, effects that arrive
 * outside the bomb game are not buffered and are lost.
 */
package com.dorbetia.sawa.live.game.bomb

import androidx.lifecycle.Observer
import com.dorbetia.sawa.room.property.PlayerEffect

internal class RoomGameControllerPlayerEffectObserver(val controller: RoomGameController) :
    Observer<Any> {
    override fun onChanged(t: Any?) {
        val effects = t as List<PlayerEffect>
        // Forwarded only in bomb mode.
        if (controller.isBombGame) {
            controller.bombController?.updatePlayerEffect(effects)
        }
    }
}
