/*
 * Copies each RoomSeatInfoStatus field one-to-one into SeatInfo, parsing only the integer type
 * through RoomMicTypeEnum; JvmName fixes the Java facade class name.
 */
@file:JvmName("RoomSeatInfoStatusKt")

package com.dorbetia.sawa.live.seat.data

import com.dorbetia.sawa.room.bean.RoomMicTypeEnum

fun RoomSeatInfoStatus.toSeatInfo(): SeatInfo {
    return SeatInfo(
        seat = seat,
        isLock = lock,
        isMicLock = micLock,
        micOpen = micOpen,
        uid = uid,
        charm = charm,
        sitTime = sitTime,
        decor = decor,
        type = RoomMicTypeEnum.parseInt(type),
        offline = offline,
    )
}
