/*
 * Copies each pkType emission into the seat layout context, treating null as 0, then re-evaluates
 * its state.
 */
package com.dorbetia.sawa.live.seat.ui.seatmanage

import android.util.Log
import androidx.lifecycle.Observer

class SeatLayoutContextPkTypeObserver(
    private val context: SeatLayoutContext
) : Observer<Int> {
    override fun onChanged(pkType: Int?) {
        Log.d(context.TAG, "observer: pkType $pkType")
        context.pkType = pkType ?: 0
        context.processState()
    }
}
