/*
 * Holds one game entry's display data, how it jumps and opens, and which roles, mic setting, room
 * types and room level it applies to; Gson names map the snake_case JSON keys.
 */
package com.dorbetia.sawa.live.game

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
class GameItem {
    constructor()

    /**
     * Builds an item that carries only a mutex key, with all other fields at their defaults.
     */
    constructor(mutex: String) {
        this.mutex = mutex
    }

    var name: String = ""
    var icon: String = ""
    @SerializedName("jump_type")
    var jumpType = JumpTypeEnum.NO_JUMP.value  // 跳转类型
    var link: String = ""
    @SerializedName("open_way")
    var openWay = OpenWayEnum.FULL_SCREEN.value  // 打开方式
    var role: List<Int>? = null
    var mic = GameMicEnum.ALL.value
    var mutex: String = ""     // 在此游戏打开的情况下互斥(包括自己，打开的游戏)
    @SerializedName("room_types")
    val roomTypes: List<Int> = listOf()
    @SerializedName("room_lv")
    var level: Int = 0
}
