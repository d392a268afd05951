/*
 * Grants or revokes a user's permission to sit on a seat in this room via allowSitSeat or
 * disableSitSeat, and turns the response into a Result.
 */
package com.dorbetia.sawa.live.seat

import com.dorbetia.pk.arab.mvi.Result
import com.dorbetia.pk.arab.network.Empty
import com.dorbetia.pk.arab.network.safeApiCall
import com.dorbetia.pk.arab.network.toResult

internal suspend fun SeatMicController2.setUserSitSeatEnableWork(
    uid: Int,
    enable: Boolean
) {
    // The Result from safeApiCall is discarded, so no toast or return value reports a failure.
    safeApiCall({
        setUserSitSeatEnableResult(enable, uid)
    }, "set $uid sit seat enable=$enable")
}

internal suspend fun SeatMicController2.setUserSitSeatEnableResult(
    enable: Boolean,
    uid: Int
): Result<Empty> {
    val response = if (!enable) {
        seatApi.disableSitSeat(roomId, uid)
    } else {
        seatApi.allowSitSeat(roomId, uid)
    }
    return response.toResult()
}
