/*
 * Holds one room blacklist entry, with the JSON key is_ban read into isBan.
 */
package com.dorbetia.sawa.live.blacklist

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RoomBlacklistUser(
    val uid: Int,
    val nickname: String,
    val icon: String,
    @SerialName("is_ban") val isBan: Boolean,
)
