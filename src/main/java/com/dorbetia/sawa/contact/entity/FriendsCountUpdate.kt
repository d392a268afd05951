package com.dorbetia.sawa.contact.entity

/**
 * 更新好友数
 * @param ts 时间戳
 * @param isUserAction 是否是用户操作
 */
data class FriendsCountUpdate(
    val ts: Long,
    val isUserAction: Boolean,
)
