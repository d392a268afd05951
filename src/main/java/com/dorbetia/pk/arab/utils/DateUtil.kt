/*
 * Turns YYYY-MM-DD strings into day counts in which 1971-01-01 is day 1, and gives the days
 * between two dates as the absolute difference of their counts.
 */
package com.dorbetia.pk.arab.utils

import kotlin.math.abs

object DateUtil {

    fun getDaysBetweenDates(date1: String, date2: String): Int {
        return abs(getDaysFromGMT(date1) - getDaysFromGMT(date2))
    }

    fun getDaysFromGMT(date: String): Int {
        // 0000 00 00 时间格式 (YYYY-MM-DD)
        var days = 0
        val year  = date.substring(0, 4).toInt()  //截取字符串前四位,代表年
        val month = date.substring(5, 7).toInt()  //截取字符串第6-7位,代表月
        val day   = date.substring(8).toInt()   //截取字符串自第9位起至结尾,代表日

        // Only whole years from 1971 onward are added, so for a year of 1971 or earlier this loop
        // adds nothing.
        for (i in 1971 until year) {
            days += if (i.isLeapYear()) 366 else 365   // 闰年366天，平年365天
        }

        val monthDays = intArrayOf(31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31)
        // For example, 2024-03-01 gives 31+29+1 = 61 days into its year and 2024-02-28 gives 59,
        // so the difference is 2.
        monthDays[1] = if (year.isLeapYear()) 29 else 28

        var counter = 0
        while (counter < month - 1) {
            days += monthDays[counter]
            counter++
        }

        days += day
        return days
    }
}
