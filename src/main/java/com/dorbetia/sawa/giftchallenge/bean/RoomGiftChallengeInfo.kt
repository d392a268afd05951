/*
 * Holds one room gift challenge as decoded with kotlinx.serialization: two sides' icons and
 * counts, a result code, and the reward gift's icon and count.
 */
package com.dorbetia.sawa.giftchallenge.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RoomGiftChallengeInfo(
    /**
     * 我的头像
     */
    @SerialName("my_icon")
    val myIcon: String,
    /**
     * 用户1数量
     */
    @SerialName("my_number")
    val myNumber: Int,
    /**
     * 对方头像
     */
    @SerialName("opponent_icon")
    val oppIcon: String,
    /**
     * 用户2数量
     */
    @SerialName("opponent_number")
    val oppNumber: Int,
    /**
     * 奖励礼物
     */
    @SerialName("reward_icon")
    val rewardIcon: String,
    /**
     * 挑战结果
     */
    val result: Int,
    /**
     * 奖励个数
     */
    @SerialName("reward_count")
    val rewardCount: Int
)
