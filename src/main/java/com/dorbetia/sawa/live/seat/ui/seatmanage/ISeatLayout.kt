/*
 * Contract for a seat layout that takes seat views keyed by integer and reports its height.
 */
package com.dorbetia.sawa.live.seat.ui.seatmanage

import android.util.SparseArray

interface ISeatLayout {
    fun updateSeatView(seatViews: SparseArray<SeatManageView>)
    fun getLayoutHeight(): Int
}
