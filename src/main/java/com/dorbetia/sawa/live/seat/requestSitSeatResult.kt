/*
 * Sends a sit-seat request for the given room and seat index, passes the mic type's type value,
 * and converts the reply into a Result.
 */
package com.dorbetia.sawa.live.seat

import com.dorbetia.pk.arab.mvi.Result
import com.dorbetia.pk.arab.network.Empty
import com.dorbetia.pk.arab.network.toResult
import com.dorbetia.sawa.room.bean.RoomMicTypeEnum

/**
 * The roomId parameter shadows the controller's own roomId property and is the value sent.
 */
internal suspend fun SeatMicController2.requestSitSeatResult(
    roomId: Int,
    seatIndex: Int,
    micSeatType: RoomMicTypeEnum
): Result<Empty> {
    return seatApi.sitSeat(roomId, seatIndex, micSeatType.type).toResult()
}
