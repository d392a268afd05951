/*
 * Holds a kotlinx-serialized reply with contribution and level, where level is read from the JSON
 * key cur_lv and boxes default to empty when absent.
 */
package com.dorbetia.sawa.live.game.box.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GameBoxInfoResp(
    var contribution: Int, // 贡献值
    @SerialName("cur_lv")
    var currentLevel: Int, //当前等级
    val boxes: List<GameBoxInfo> = emptyList()
)
