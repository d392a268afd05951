package com.dorbetia.sawa.growth.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 环球旅行成长原数据
 */
@Serializable
data class TravelLevelMsg(
    val levels: List<RoomLevelBaseInfo>, @SerialName("light_level") val lightLevel: Int, @SerialName("cur_level")
    val curLevel: Int, @SerialName("top_level") val topLevel: Int, @SerialName("is_member") val isMember: Boolean
)
