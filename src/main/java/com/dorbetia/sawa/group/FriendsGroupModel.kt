/*
 * Describes the server's friends-group config, decoded with kotlinx.serialization. groupType goes
 * through FriendsGroupSerializer, and absent fields take defaults, such as a newUserSeconds of
 * 86400, which is one day.
 */
package com.dorbetia.sawa.group

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FriendsGroupModel(
    /**
     * 关注为空是否默认进直播页
     * 0 = false = 不跳转，1 = true = 跳转
     */
    @SerialName("friend_square_empty")
    val friendSquareEmpty: Boolean = false,

    @Serializable(with = FriendsGroupSerializer::class)
    @SerialName("group_type")
    val groupType: FriendsGroupType = FriendsGroupType.A,

    /**
     * 新用户定义秒数
     */
    @SerialName("new_user_seconds")
    val newUserSeconds: Long = 24 * 60 * 60,

    /**
     * 需要上报点击关注Tab事件的次数
     */
    val times: Int = 2,
)
