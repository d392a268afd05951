/*
 * Serializable response holding a user id and two flags for gift and medal modification, mapped
 * from snake_case keys.
 */
package com.dorbetia.sawa.giftwall.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserCardModifyRsp(
    val uid: Int = 0,
    @SerialName("is_gift_modify") val isGiftModify: Boolean = false,
    @SerialName("is_medal_modify") val isMedalModify: Boolean = false
)
