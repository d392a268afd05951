/*
 * Wraps one SeatViewHolder per seat binding and binds seat lists to them in order, for one team.
 */
package com.dorbetia.sawa.pk.holder

import com.dorbetia.pk.arab.databinding.ItemMicSeatBinding
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.sawa.live.seat.SeatOperationCallback
import com.dorbetia.sawa.live.seat.data.SeatInfo
import com.dorbetia.sawa.live.seat.ui.SeatViewHolder

class GroupPkViewHolder(bindingArray: Array<ItemMicSeatBinding>) {
    var seatOperationCallback: SeatOperationCallback? = null
        set(value) {
            field = value
            items.forEach { it.seatOperationCallback = value }
        }

    val items = Array(bindingArray.size) {
        SeatViewHolder(bindingArray[it], seatOperationCallback)
    }

    fun bindSeatInfo(seatInfoList: List<SeatInfo>) {
        // Seat management rights are checked once per bind: the PK owner or host, or a room admin.
        val host = AudioRoomManager.get().pk().isOwnerOrHost()
                || AudioRoomManager.get().users().isRoomAdmin()
        val size = items.size
        seatInfoList.forEachIndexed { index, item ->
            if (index < size) {
                items[index].updateUI(item, host)
            }
        }
    }

    fun hasPeopleSit(): Boolean {
        items.forEach {
            // A uid of 0 counts as an empty seat.
            if (it.uid() != 0) {
                return true
            }
        }
        return false
    }
}
