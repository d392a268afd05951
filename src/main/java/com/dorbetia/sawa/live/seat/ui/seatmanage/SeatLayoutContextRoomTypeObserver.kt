/*
 * Records on the seat layout context whether the emitted room type is the host room type, then has
 * the context re-evaluate its state.
 */
package com.dorbetia.sawa.live.seat.ui.seatmanage

import android.util.Log
import androidx.lifecycle.Observer
import com.dorbetia.sawa.live.status.RoomTypeStatus

class SeatLayoutContextRoomTypeObserver(
    private val context: SeatLayoutContext
) : Observer<RoomTypeStatus> {
    override fun onChanged(roomType: RoomTypeStatus) {
        Log.d(context.TAG, "observer roomType: ${roomType.id}")
        context.isHostRoom = roomType.isHostRoom
        context.processState()
    }
}
