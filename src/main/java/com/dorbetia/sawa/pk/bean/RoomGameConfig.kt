/*
 * Serializable room game settings; every field has a default, so absent JSON keys still decode.
 */
package com.dorbetia.sawa.pk.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class RoomGameConfig (
    val duration: List<Int> = emptyList(),
    @SerialName("extra_room_level") val extraRoomLevel: Int = 0
)
