/*
 * Converts a RoomTypeStatus into a RoomType, exposed to Java as RoomTypeKt.
 */
@file:JvmName("RoomTypeKt")

package com.dorbetia.sawa.live.type

import com.dorbetia.sawa.live.status.RoomTypeStatus

fun RoomTypeStatus.toRoomType(): RoomType {
    return RoomType(
        id = id,
        name = name
    )
}
