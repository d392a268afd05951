/*
 * Receives the day that MonthView resolves from a tap.
 */
package com.dorbetia.sawa.salon.calendar

interface OnDayClickListener {
    fun onDayClick(dayEntity: DayEntity)
}
