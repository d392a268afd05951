/*
 * Accepts a seat invite through safeApiCall and reacts in the UI. On failure it shows a toast: the
 * server's errorToast if present, the balance-not-enough text for error code 20025, or a generic
 * connect-fail text. On success it may enter the room and warns when the target seat is locked.
 * Both outcomes are then passed to tryTrackSitHostSeatResult together with the seat type.
 */
package com.dorbetia.sawa.live.seat

import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.pk.arab.mvi.ApiResponseException
import com.dorbetia.pk.arab.mvi.Result
import com.dorbetia.pk.arab.network.safeApiCall
import com.dorbetia.pk.arab.utils.Toasty
import com.dorbetia.sawa.base.extension.getString
import com.dorbetia.sawa.room.bean.RoomMicTypeEnum
import com.dorbetia.pk.arab.R

internal suspend fun SeatMicController2.reportAcceptInviteSitSeat(
    seat: Int,
    micSeatType: RoomMicTypeEnum,
) {
    val result = safeApiCall({ acceptInviteSeatResult() }, "accept invite sit seat")
    when (result) {
        is Result.Error -> {
            val exception = result.exception
            val errorToast =  if (exception is ApiResponseException) {
                // A non-empty errorToast from the server takes priority over any error-code
                // mapping.
                if (!exception.errorToast.isNullOrEmpty()) {
                    exception.errorToast
                        ?: getString(R.string.audio_room_mic_seat_connect_fail_empty)
                } else {
                    when (exception.errorCode) {
                        20025 -> {
                            getString(R.string.audio_mic_first_pay_dialog_balance_not_enough)
                        }
                        else -> {
                            getString(R.string.audio_room_mic_seat_connect_fail_empty)
                        }
                    }
                }
            } else {
                getString(R.string.audio_room_mic_seat_connect_fail_empty)
            }
            Toasty.showShort(errorToast)
        }
        is Result.Success -> {
            // Entering the room depends on isJoined(), but the lock check below runs either way.
            if (isJoined()) {
                chain.topUI().tryEnterRoom()
            }
            val info = AudioRoomManager.get()
                .seatMic()
                .targetSearInfo(seat)
            // A null seat info skips the warning, and owners or admins never see it.
            if (info != null && info.isMicLock) {
                if (!AudioRoomManager.get().users().isRoomOwnerOrAdmin()) {
                    Toasty.showShort(R.string.audio_room_mic_seat_locked)
                }
            }
        }
    }
    // Runs after both branches, so tracking records failures as well as successes.
    tryTrackSitHostSeatResult(micSeatType, result)
}
