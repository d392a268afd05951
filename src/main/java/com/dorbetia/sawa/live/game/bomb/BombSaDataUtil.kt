/*
 * Sends bomb game analytics events through SaUtils.track: entrance shown, game started with mode
 * and player count, and game stopped with a stop type.
 */
package com.dorbetia.sawa.live.game.bomb

import com.dorbetia.sawa.base.sa.SaUtils

object BombSaDataUtil {
    //打开炸弹入口show
    fun reportEntranceShow() {
        SaUtils.track("bomb_game_entrance_show")
    }

    //点击开始游戏
    fun reportGameStart(mode: Int, playerCount: Int) {
        SaUtils.track("bomb_game_start", mapOf("mode" to mode, "player_count" to playerCount))
    }

    /**
     * Values for the type argument of reportGameStop.
     */
    const val STOP_TYPE_DEFAULT = 0
    const val STOP_TYPE_FORCE = 1

    //点击停止游戏
    fun reportGameStop(type: Int) {
        SaUtils.track("bomb_game_stop", mapOf("type" to type))
    }


}
