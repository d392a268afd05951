/*
 * Forwards lock-seat and lock-mic clicks to the dialog, then records each click. The tracked label
 * is chosen from the seat's current isLock or isMicLock flag. For example, isLock true records the
 * unlock-seat action.
 */
package com.dorbetia.sawa.live.seat.ui.seatmanage

import com.dorbetia.sawa.live.seat.data.SeatInfo

class ReplaceLayoutSeatClickListener(private val dialog: LiveRoomSeatManageDialog) :
    OnSeatClickListener {
    override fun onLockSeatClick(seatInfo: SeatInfo) {
        dialog.lockSeatClick(seatInfo)
        // Runs after lockSeatClick returns, so the label reflects the flags held in seatInfo at
        // that point.
        dialog.track(
            seatInfo,
            if(seatInfo.isLock) "点击解锁麦位" else "点击锁麦"
        )
    }

    override fun onLockMicClick(seatInfo: SeatInfo) {
        dialog.lockMicClick(seatInfo)
        dialog.track(
            seatInfo,
            if(seatInfo.isMicLock) "点击打开麦克风" else "点击关闭麦克风"
        )
    }
}
