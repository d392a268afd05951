/*
 * Models a room's decoration settings as background, seat skin and a list of seat decor items,
 * mapped to the snake_case keys room_bg, seat_skin and seat_decor for kotlinx.serialization.
 */
package com.dorbetia.sawa.room.setting.data

import com.dorbetia.sawa.room.theme.data.RoomRemoteBackground
import com.dorbetia.sawa.room.theme.data.RoomSeatDecor
import com.dorbetia.sawa.room.theme.data.RoomSeatSkin
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails when any of the three keys is missing.
 */
@Serializable
data class RoomDecor(
    @SerialName("room_bg")
    val roomBackground: RoomRemoteBackground,
    @SerialName("seat_skin")
    val roomSeatSkin: RoomSeatSkin,
    @SerialName("seat_decor")
    val seatDecors: List<RoomSeatDecor>,
)
