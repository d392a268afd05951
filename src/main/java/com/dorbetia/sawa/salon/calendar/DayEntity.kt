/*
 * Holds one calendar day with flags for range, today, selection and reward state. formatDate
 * zero-pads month and day, so 2021, 3, 7 becomes "20210307", while the display helpers do not pad
 * and give "2021-3-7".
 */
package com.dorbetia.sawa.salon.calendar

class DayEntity(val year: Int, val month: Int, val day: Int) {
    //是否在起止时间之外
    var invalid = true

    //当前时间
    var current = false

    //是否选中
    var select = false

    //是否签到
    var rewarded = false

    //键值 yyyyMMdd
    val formatDate: String get() {
        return "$year${
            if (month > 9) {
                month
            } else "0$month"
        }${if (day > 9) {
            day
        } else "0$day"}"
    }

    override fun toString(): String {
        return "$year-$month-$day ${if (select) "(select)" else ""}"
    }

    fun getShowFormatDate(): String {
        return "$year-$month-$day"
    }

    fun getShowMonthFormatDate(): String {
        return "$year-$month"
    }
}
