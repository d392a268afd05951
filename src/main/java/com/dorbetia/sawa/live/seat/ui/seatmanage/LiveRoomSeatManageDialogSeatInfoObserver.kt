/*
 * Forwards each seat list emission to the dialog's current view holder, dropping it while no room
 * is active; nothing happens if the dialog has no holder yet.
 */
package com.dorbetia.sawa.live.seat.ui.seatmanage

import androidx.lifecycle.Observer
import com.dorbetia.library.log.L
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.sawa.live.seat.data.SeatInfo

class LiveRoomSeatManageDialogSeatInfoObserver(
    private val dialog: LiveRoomSeatManageDialog
) : Observer<List<SeatInfo>> {
    override fun onChanged(seats: List<SeatInfo>) {
        L.d(dialog.TAG, "observer: getSeatLiveData $seats")
        if (AudioRoomManager.get().room().getRoom() == null) {
            // 没有房间时，忽略任何数据
            return
        }
        dialog.viewHolder?.updateSeatInfo(seats)
    }
}
