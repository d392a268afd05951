/*
 * Serializable record of one game winner's user ID, avatar, nickname and score; absent fields take
 * defaults.
 */
package com.dorbetia.pk.arab.bean

import kotlinx.serialization.Serializable

@Serializable
data class GameWinner(
    val uid: Int = 0, // 用户ID
    val icon: String = "", //	头像
    val nickname: String = "", //	昵称
    val score: Int = 0,
)
