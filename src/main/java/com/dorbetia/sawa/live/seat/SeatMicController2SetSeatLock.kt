/*
 * Locks or unlocks a seat of a given mic type. The Result function picks lockSeat or unlockSeat
 * for this room, and the Work wrapper runs it through safeApiCall with a label naming the seat and
 * lock state.
 */
package com.dorbetia.sawa.live.seat

import com.dorbetia.pk.arab.mvi.Result
import com.dorbetia.pk.arab.network.Empty
import com.dorbetia.pk.arab.network.safeApiCall
import com.dorbetia.pk.arab.network.toResult
import com.dorbetia.pk.arab.utils.Toasty
import com.dorbetia.sawa.room.bean.RoomMicTypeEnum
import com.dorbetia.pk.arab.R

internal suspend fun SeatMicController2.setSeatLockWork(seatIndex: Int, lock: Boolean, micSeatType: RoomMicTypeEnum) {
    val result = safeApiCall({
        setSeatLockResult(lock, seatIndex, micSeatType)
    }, "set seat $seatIndex lock=$lock")

    // Any result other than Success shows the generic failure tip, and nothing is returned to the
    // caller.
    if (result !is Result.Success) {
        Toasty.showShort(R.string.tip_operation_fail)
    }
}

internal suspend fun SeatMicController2.setSeatLockResult(
    lock: Boolean,
    seatIndex: Int,
    micSeatType: RoomMicTypeEnum
): Result<Empty> {
    val response = if (lock) {
        // The mic type's type value is sent with the index on both branches.
        seatApi.lockSeat(roomId, seatIndex, micSeatType.type)
    } else {
        seatApi.unlockSeat(roomId, seatIndex, micSeatType.type);
    }
    return response.toResult()
}
