/*
 * Decodes a room's theme payload: background, seat skin and seat decor item lists under snake_case
 * JSON keys, plus one room decor object.
 */
package com.dorbetia.sawa.room.setting.data

import com.dorbetia.sawa.room.theme.data.RoomRemoteBackground
import com.dorbetia.sawa.room.theme.data.RoomSeatDecorItem
import com.dorbetia.sawa.room.theme.data.RoomSeatSkin
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent list keys decode as empty lists; room_decor has no default, so a payload without it fails
 * decoding.
 */
@Serializable
data class RoomThemeResponse(
    @SerialName("room_bg_items")
    val roomBackgroundItems: List<RoomRemoteBackground> = emptyList(),

    @SerialName("seat_skin_items")
    val roomSkinItems: List<RoomSeatSkin> = emptyList(),

    @SerialName("seat_decor_items")
    val roomDecorItems: List<RoomSeatDecorItem> = emptyList(),

    @SerialName("room_decor")
    val roomDecor: RoomDecor
)
