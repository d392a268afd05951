/*
 * Sends game analytics events by passing an event name and a property map to SaUtils.track. Each
 * method includes the game id and turns isHome into one of two fixed Chinese source labels.
 */
package com.dorbetia.pk.arab.manager.game

import com.dorbetia.sawa.base.sa.SaUtils

/**
 * 阿语版本游戏功能
 */
object GameSaDataUtils {
    /**
     * 游戏统计
     * game_click	点击游戏
     * 参数为游戏id，来源（首页游戏推荐，游戏厅）
     */
    fun onGameItemClick(gameId: Int, isHome: Boolean) {
        // True gives the home-recommendation label and false the game-hall label; these literal
        // strings are the reported values.
        val source = if (isHome) "首页游戏推荐" else "游戏厅"
        SaUtils.track("game_click", mapOf("game_id" to gameId, "source" to source))
    }

    /**
     * 游戏统计
     * game_show	游戏曝光
     * 参数为游戏id，来源（首页游戏推荐，游戏厅）
     */
    fun onGameShow(gameId: Int, isHome: Boolean) {
        val source = if (isHome) "首页游戏推荐" else "游戏厅"
        SaUtils.track("game_show", mapOf("game_id" to gameId, "source" to source))
    }

    /**
     * 游戏统计
     * game_matching	游戏匹配
     * 参数为游戏id，来源（首页游戏推荐，游戏厅），是否取消
     */
    fun onGameMatching(gameId: Int, isHome: Boolean, cancel: Boolean) {
        val source = if (isHome) "首页游戏推荐" else "游戏厅"
        // is_cancel lets one event name cover both a started and a cancelled match.
        SaUtils.track(
            "game_matching",
            mapOf("game_id" to gameId, "source" to source, "is_cancel" to cancel)
        )
    }

    /**
     * 游戏统计
     * game_loading	游戏加载
     *
     * @param gameId 游戏id
     * @param isHome 首页游戏推荐或者游戏厅
     * @param isFirst 是否为首次加载
     */
    fun onGameLoading(gameId: Int, isFirst: Boolean, isHome: Boolean) {
        // The signature takes isFirst before isHome, unlike the KDoc order, so positional callers
        // must follow the signature.
        val source = if (isHome) "首页游戏推荐" else "游戏厅"
        // The is_loading key carries the isFirst flag.
        SaUtils.track(
            "game_loading",
            mapOf("game_id" to gameId, "is_loading" to isFirst, "source" to source)
        )
    }

    /**
     * 游戏统计
     * enter_game	进入游戏
     * 参数为游戏id，来源（首页游戏推荐，游戏厅）
     */
    fun onEnterGame(gameId: Int, isHome: Boolean) {
        // This uses the same source mapping as the other events, so all five events can be grouped
        // by source.
        val source = if (isHome) "首页游戏推荐" else "游戏厅"
        SaUtils.track("enter_game", mapOf("game_id" to gameId, "source" to source))
    }

}
