/*
 * Holds one record decoded with kotlinx.serialization: a user's profile fields, the acting user's
 * uid and nickname, a forever flag and a timestamp.
 */
package com.dorbetia.sawa.room.remove

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only age and level default to 0 when missing; any other absent key makes decoding throw.
 */
@Serializable
data class RoomRemoveRecord(
    val uid: Int,
    @SerialName("display_uid")
    val displayUid: Int,
    val nickname: String,
    val icon: String,
    val sex: Int,
    val age: Int = 0,
    val level: Int = 0,
    @SerialName("opt_uid")
    val optUid: Int,
    @SerialName("opt_nickname")
    val optNickname: String,
    @SerialName("is_forever")
    val isForever: Boolean,
    @SerialName("opt_ts")
    val optTs: Long
)
