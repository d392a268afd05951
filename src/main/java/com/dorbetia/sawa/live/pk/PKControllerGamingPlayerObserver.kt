/*
 * Passes team player lists to the controller during a PK game, and otherwise caches them for the
 * game status observer to replay; a null list during PK throws.
 */
package com.dorbetia.sawa.live.pk

import androidx.lifecycle.Observer
import com.dorbetia.sawa.room.property.GamingPlayer

/**
 * 队伍玩家列表变更
 */
class PKControllerGamingPlayerObserver(private val controller: PKController) :
    Observer<List<GamingPlayer>?> {
    override fun onChanged(gamingPlayerList: List<GamingPlayer>?) {
        if (controller.isPkGame) {
            controller.onGamingPlayerChanged(gamingPlayerList!!)
        } else {
            // 可能先更新gamingPlayer，gameStatus还没更新
            controller.pendingGamingPlayerList = gamingPlayerList
        }
    }
}
