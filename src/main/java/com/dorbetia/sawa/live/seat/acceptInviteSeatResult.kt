/*
 * Sends the accept-invite-seat request for the controller's roomId and converts the reply into a
 * Result.
 */
package com.dorbetia.sawa.live.seat

import com.dorbetia.pk.arab.mvi.Result
import com.dorbetia.pk.arab.network.Empty
import com.dorbetia.pk.arab.network.toResult

internal suspend fun SeatMicController2.acceptInviteSeatResult(): Result<Empty> {
    return seatApi.acceptInviteSeat(roomId).toResult()
}
