/*
 * Holds one travel room's display data, decoded from JSON with kotlinx.serialization, which maps
 * snake_case keys onto the Kotlin properties.
 */
package com.dorbetia.sawa.growth.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails unless every key is present; the checkin_cnt key
 * fills medalNum, and only countryCnt, cityCnt and exp can change after decoding.
 */
@Serializable
data class TravelRoomMsg(
    val rid: Int,
    @SerialName("room_name")
    val roomName: String,
    @SerialName("room_icon")
    val roomIcon: String,
    @SerialName("anchor_name")
    val anchorName: String,
    @SerialName("anchor_icon")
    val anchorIcon: String,
    @SerialName("country_cnt")
    var countryCnt: Int,
    @SerialName("city_cnt")
    var cityCnt: Int,
    val desp: String,
    @SerialName("checkin_cnt")
    val medalNum: Int,
    @SerialName("level_icon")
    val levelIcon: RoomLevelIcon,
    @SerialName("bg_image")
    val bgImage: String,
    var exp: Int,
    val level: Int,
    val h5: String,
)
