/*
 * Builds the seat layout chosen by the SeatLayoutEnum, lets it fill seatViews with SeatManageView
 * instances keyed by seat number, and attaches the one shared listener to each.
 */
package com.dorbetia.sawa.live.seat.ui.seatmanage

import android.content.Context
import android.util.SparseArray
import com.dorbetia.sawa.live.seat.data.SeatInfo

class SeatManageViewHolder(context: Context,
                           state: SeatLayoutEnum,
                           listener: OnSeatClickListener) {

    val seatViews = SparseArray<SeatManageView>()
    var layoutView: ISeatLayout = state.getLayout(context)

    init {
        layoutView.updateSeatView(seatViews)
        val size = seatViews.size()
        if (size > 0) {
            for (index in 0 until size) {
                val seat = seatViews.keyAt(index)
                seatViews.valueAt(index).setListener(listener)
            }
        }
    }

    fun getLayoutHeight() = layoutView.getLayoutHeight()

    /**
     * Entries whose seat number has no registered view are skipped silently.
     */
    fun updateSeatInfo(list: List<SeatInfo>) {
        for (seatInfo in list) {
            seatViews[seatInfo.seat]?.seatInfo = seatInfo
        }
    }

}
