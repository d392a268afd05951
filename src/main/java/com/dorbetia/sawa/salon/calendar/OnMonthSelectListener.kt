/*
 * Callback that receives a DayEntity when a month is selected.
 */
package com.dorbetia.sawa.salon.calendar

interface OnMonthSelectListener {
    fun onMonthSelect(dayEntity: DayEntity)
}
