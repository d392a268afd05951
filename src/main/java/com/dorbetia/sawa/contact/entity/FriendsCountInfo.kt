package com.dorbetia.sawa.contact.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 关注数、粉丝数与好友数
 * @param followCount 关注数
 * @param fansCount 粉丝数
 * @param friendsCount 好友数
 */
@Serializable
data class FriendsCountInfo(
    @SerialName("follow_count")
    val followCount: Int = 0,
    @SerialName("fans_count")
    val fansCount: Int = 0,
    @SerialName("friend_count")
    val friendsCount: Int = 0,
)
