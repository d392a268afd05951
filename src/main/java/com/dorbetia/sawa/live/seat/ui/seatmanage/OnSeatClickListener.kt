package com.dorbetia.sawa.live.seat.ui.seatmanage

import com.dorbetia.sawa.live.seat.data.SeatInfo

/**
 * Callbacks for the two per-seat toggles: seat lock and mic lock.
 */
interface OnSeatClickListener {
    fun onLockSeatClick(seatInfo: SeatInfo)

    fun onLockMicClick(seatInfo: SeatInfo)
}
