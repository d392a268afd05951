/*
 * On click, flips one seat's mic by requesting the opposite of info.micOpen. The info must be
 * non-null by then, because !! throws otherwise.
 */
package com.dorbetia.pk.arab.ui.audio2

import android.view.View

import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.sawa.live.seat.data.SeatInfo

class SeatMicToggleClickListener(
    private val seatIndex: Int,
    private val info: SeatInfo?
) : View.OnClickListener {
    override fun onClick(v: View) {
        AudioRoomManager.get().seatMic().setMicEnableAsync(seatIndex, !info!!.micOpen)
    }
}
