/*
 * Observes the raw seat status list and pushes it into the controller as SeatInfo values, skipping
 * emissions equal to the cached copy.
 */
package com.dorbetia.sawa.live.seat

import androidx.lifecycle.Observer

import com.dorbetia.sawa.live.seat.data.RoomSeatInfoStatus
import com.dorbetia.sawa.live.seat.data.toSeatInfo

class SeatInfoStatusObserver(private val controller: SeatMicController2) :
    Observer<List<RoomSeatInfoStatus>> {
    override fun onChanged(seatInfoStatus: List<RoomSeatInfoStatus>) {
        /**
         * 与上次一样则不更新
         */
        if (controller.roomSeatArray.size == seatInfoStatus.size
            && controller.roomSeatArray.foldIndexed(true) { index, acc, seatInfo ->
                acc && seatInfo == seatInfoStatus[index]
            }
        ) {
            // Equal size plus element-wise data-class equality means nothing changed, so the live
            // data and callback are left untouched.
            return
        }
        // The cache is replaced before conversion so the next emission is compared against this
        // list.
        controller.roomSeatArray.clear()
        controller.roomSeatArray.addAll(seatInfoStatus)
        val list = seatInfoStatus.map {
            it.toSeatInfo()
        }
        // LiveData.value must be set on the main thread; the optional onSeatInfoChange then
        // receives the same converted list.
        controller.seatLiveData.value = list
        controller.onSeatInfoChange?.invoke(list)
    }
}
