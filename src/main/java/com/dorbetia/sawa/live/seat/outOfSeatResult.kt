/*
 * Chooses the seat-removal request by comparing uids. Another user is kicked, or kicked and locked
 * when lock is true; the caller's own uid leaves the seat instead, and lock is ignored.
 */
package com.dorbetia.sawa.live.seat

import com.dorbetia.pk.arab.mvi.Result
import com.dorbetia.pk.arab.network.Empty
import com.dorbetia.pk.arab.network.toResult

internal suspend fun SeatMicController2.outOfSeatResult(
    selfUid: Int,
    uid: Int,
    lock: Boolean,
): Result<Empty> {
    val json = if (selfUid != uid) {
        if (lock) {
            seatApi.kickAndLockSeat(roomId, uid)
        } else {
            seatApi.kickSeat(roomId, uid)
        }
    } else {
        seatApi.leaveSeat(roomId)
    }
    return json.toResult()
}
