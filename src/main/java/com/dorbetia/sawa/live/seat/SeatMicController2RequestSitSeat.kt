/*
 * Forwards a seat request to _requestSitSeat, adding this controller's roomId.
 */
package com.dorbetia.sawa.live.seat

import com.dorbetia.sawa.room.bean.RoomMicTypeEnum

internal suspend fun SeatMicController2.requestSitSeatWork(seatIndex: Int, micSeatType: RoomMicTypeEnum) {
    _requestSitSeat(roomId, seatIndex, micSeatType)
}
