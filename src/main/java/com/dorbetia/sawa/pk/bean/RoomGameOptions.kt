/*
 * Game settings with mode and duration, which default to 0 when absent and are parsed from a JSON
 * string by from.
 */
package com.dorbetia.sawa.pk.bean

import com.dorbetia.sawa.base.utils.Json
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString

@Serializable
class RoomGameOptions {
    /**
     * 游戏模式
     */
    var mode = 0

    /**
     * 时长
     */
    var duration = 0

    companion object {
        fun from(gameOpts: String): RoomGameOptions? {
            // An empty string returns null instead of a decode error; malformed JSON still throws
            // from decodeFromString.
            return if (gameOpts.isEmpty()) {
                null
            } else {
                Json.default.decodeFromString<RoomGameOptions>(gameOpts)
            }
        }
    }
}
