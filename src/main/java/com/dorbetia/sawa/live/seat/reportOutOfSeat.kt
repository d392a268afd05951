/*
 * Removes a user from a mic seat, using the signed-in uid to decide between leaving and kicking.
 * It toasts only on failure: error code 20119 from the API gets the default-limit text, and any
 * other error gets the generic leave-failed text.
 */
package com.dorbetia.sawa.live.seat

import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.mvi.ApiResponseException
import com.dorbetia.pk.arab.mvi.Result
import com.dorbetia.pk.arab.network.safeApiCall
import com.dorbetia.pk.arab.utils.Toasty
import com.dorbetia.pk.arab.R

internal suspend fun SeatMicController2.reportOutOfSeat(targetUid: Int, lock: Boolean) {
    // Read once before the call, so the self-or-other choice in outOfSeatResult uses the uid at
    // request time.
    val selfUid = AccountManager.get().uid
    val result = safeApiCall({
        outOfSeatResult(selfUid, targetUid, lock)
    }, "$targetUid out of seat")
    when (result) {
        is Result.Error -> {
            val exception = result.exception
            val msg = if (exception is ApiResponseException && exception.errorCode == 20119) {
                R.string.audio_mic_default_limit
            } else {
                R.string.audio_mic_leave_fail
            }
            Toasty.showShort(msg)
        }
        is Result.Success -> {
            isJoined()
        }
    }
}
