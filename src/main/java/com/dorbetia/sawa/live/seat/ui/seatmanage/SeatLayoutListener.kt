/*
 * Callback that receives the new SeatLayoutEnum when the seat layout switches.
 */
package com.dorbetia.sawa.live.seat.ui.seatmanage

/**
 * 布局切换监听
 */
interface SeatLayoutListener {
    fun onLayoutChange(type: SeatLayoutEnum)
}
