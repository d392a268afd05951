package com.dorbetia.sawa.growth.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 房间等级数据
 */
@Serializable
data class RoomLevelInfo(
    val level: Int,//等级
    val name: String,//名称
    val icon: String,
    val desc: String,
    @SerialName("need_exp")
    val needExp: Int,//经验
    val exp: Int,//当前经验
    @SerialName("light_time")
    val lightTime: Long,//点亮时间
    val map: String, //地图
    val rewards: List<RoomLevelReward>?//奖励
)
