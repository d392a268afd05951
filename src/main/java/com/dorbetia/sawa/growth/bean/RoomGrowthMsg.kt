/*
 * Serializable room growth message with a user's uid, exp, current and next level, an icon and a
 * numeric type code.
 */
package com.dorbetia.sawa.growth.bean

import kotlinx.serialization.Serializable

@Serializable
data class RoomGrowthMsg(
    val uid: Int,
    val exp: Int,
    val level: Int,
    val next_level: Int,
    val icon: String,
    val type: Int // 消息类型
) {
    companion object {
        /**
         * 升级消息类型
         */
        const val TYPE_UPGRADE = 1
    }
}
