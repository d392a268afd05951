/*
 * Builds the data for a calendar month grid from "yyyyMMdd" date strings, and also does date
 * arithmetic and formats date text. All date methods share the single Calendar and
 * SimpleDateFormat held in this object. Each one sets calendar.time and then reads fields from it,
 * so every call overwrites what the previous call left behind, and calls from several threads at
 * once would interfere. getMonthDays uses before and after to classify the neighbouring months and
 * hasReward to mark cells. safeParse turns bad input into the current date instead of failing.
 */
package com.dorbetia.sawa.salon.calendar

import android.util.Log
import androidx.annotation.StringRes
import com.dorbetia.pk.arab.R
import com.dorbetia.sawa.base.extension.getString
import com.dorbetia.sawa.base.extension.getString2
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Calendar.DAY_OF_MONTH
import java.util.Calendar.DAY_OF_WEEK
import java.util.Calendar.MONTH
import java.util.Calendar.YEAR
import java.util.Date
import java.util.Locale

/**
 * Wrapped Calendar
 */
object CalendarHelper {
    /**
     * Shared, mutable state: every method that reads this first sets its time from a parsed string
     * or a date offset.
     */
    @JvmField
    val calendar = Calendar.getInstance()
    @JvmField
    val simpleDateFormat = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH)

    /**
     * Counts the months from start to end, both inclusive. For example, 20230115 to 20240310 gives
     * 12 - 1 + 1 + 0 + 3 = 15, and 20240115 to 20240310 gives 3. If end falls before start, the
     * result can be zero or negative.
     */
    fun getMonthCount(start: String, end: String): Int {
        calendar.time = simpleDateFormat.safeParse(start)
        val startYear = calendar.get(YEAR)
        val startMonth = calendar.get(MONTH) + 1

        calendar.time = simpleDateFormat.safeParse(end)
        val endYear = calendar.get(YEAR)
        val endMonth = calendar.get(MONTH) + 1

        var monthsCount: Int
        if (endYear == startYear) {
            monthsCount = endMonth - startMonth + 1
        } else {
            monthsCount = 12 - startMonth + 1
            monthsCount += (endYear - startYear - 1) * 12
            monthsCount += endMonth
        }
        return monthsCount
    }

    /**
     * Returns 42 cells, six Sunday-first weeks, for the month reached by adding offset months to
     * end's month. Because the day of month is clamped, end 20240331 with offset -1 lands in
     * February 2024. Months here are 0-based, and DayEntity receives them plus one.
     */
    fun getMonthDays(
        start: String,
        select: String,
        end: String,
        offset: Int,
        dateHashMap: HashMap<Int, HashMap<Int, HashMap<Int, Boolean>>>?
    ): List<DayEntity> {
        calendar.time = simpleDateFormat.safeParse(start)
        val startYear = calendar.get(YEAR)
        val startMonth = calendar.get(MONTH)
        val startDay = calendar.get(DAY_OF_MONTH)

        calendar.time = simpleDateFormat.safeParse(select)
        val selectYear = calendar.get(YEAR)
        val selectMonth = calendar.get(MONTH)
        val selectDay = calendar.get(DAY_OF_MONTH)

        calendar.time = simpleDateFormat.safeParse(end)
        val endYear = calendar.get(YEAR)
        val endMonth = calendar.get(MONTH)
        val endDay = calendar.get(DAY_OF_MONTH)

        calendar.add(MONTH, offset)
        val year = calendar.get(YEAR)
        val month = calendar.get(MONTH)
        val maxDay = calendar.getActualMaximum(DAY_OF_MONTH)

        // True when the start date lies in the month just before the shown month, so only the
        // leading cells can sit before it.
        val beforeStart = before(startYear, year, startMonth, month)
        val isStartMonth = startYear == year && startMonth == month
        val isEndMonth = endYear == year && endMonth == month
        val afterEnd = after(endYear, year, endMonth, month)

        val beforeSelect = before(selectYear, year, selectMonth, month)
        val isSelectMonth = selectYear == year && selectMonth == month
        val afterSelect = after(selectYear, year, selectMonth, month)

        val list = mutableListOf<DayEntity>()
        Log.d("CalendarHelper", "zone: ${calendar.timeZone.id} ${calendar.get(MONTH) + 1}-${calendar.get(DAY_OF_MONTH)}")

        // Move to first day of current month
        calendar.set(DAY_OF_MONTH, 1)
        // DAY_OF_WEEK of the 1st, with Sunday as 1, so day - 1 leading cells come from the
        // previous month.
        val day = calendar.get(DAY_OF_WEEK)
        Log.d("CalendarHelper", "getMonth: current  ${calendar.get(YEAR)}-${calendar.get(MONTH) + 1} $maxDay days")
        // if day == 1, Sunday; day == 2, Monday
        // Move to last day of last month
        calendar.add(DAY_OF_MONTH, -1)
        val prevYear = calendar.get(YEAR)
        val prevMonth = calendar.get(MONTH)
        val prevMaxDay = calendar.getActualMaximum(DAY_OF_MONTH)

        // Move to first day of next month
        calendar.add(DAY_OF_MONTH, maxDay + 1)
        val nextYear = calendar.get(YEAR)
        val nextMonth = calendar.get(MONTH)

        // Show sequence：[(prev,last month) -> (day,current month) -> (next,next month)], total 42 days

        // Calculate days of last month
        // render the last spans of the last month
        // if the shown month is the start month, or the start month is the last month and the date is before start, show invalid style
        repeat(day - 1) {
            // With prevMaxDay 31 and day 5 (Thursday), four cells are made, and it = 0 gives 31 -
            // 5 + 0 + 2 = 28, then 29, 30 and 31.
            val lastMonthDay = prevMaxDay - day + it + 2
            DayEntity(prevYear, prevMonth + 1, lastMonthDay).apply {
                this.select = beforeSelect && (lastMonthDay == selectDay)
                // Leading cells are all invalid when the shown month is the start month. They are
                // also invalid when the start month is the previous month and the cell falls
                // before startDay.
                invalid = isStartMonth || (beforeStart && lastMonthDay < startDay)
                rewarded = if (dateHashMap != null) hasReward(this, dateHashMap) else false
            }.also { entity -> list.add(entity) }
        }

        // Calculate days in current month
        repeat(maxDay) {
            DayEntity(year, month + 1, it + 1).apply {
                this.select = isSelectMonth && (it + 1 == selectDay)
                invalid = (isStartMonth && it + 1 < startDay) || (isEndMonth && it + 1 > endDay)
                current = true
                rewarded = if (dateHashMap != null) hasReward(this, dateHashMap) else false
            }.also { entity -> list.add(entity) }
        }

        // Calculate days in next month
        repeat(42 - list.size) {
            DayEntity(nextYear, nextMonth + 1, it + 1).apply {
                this.select = afterSelect && (it + 1 == selectDay)
                // Trailing cells are invalid when the shown month is the end month. They are also
                // invalid when the end month is the next month and the cell falls after endDay.
                invalid = isEndMonth || (afterEnd && it + 1 > endDay)
                rewarded = if (dateHashMap != null) hasReward(this, dateHashMap) else false
            }.also { entity -> list.add(entity) }
        }
        return list
    }

    fun hasReward(
        dayEntity: DayEntity,
        dateHashMap: HashMap<Int, HashMap<Int, HashMap<Int, Boolean>>>
    ): Boolean {
        // The map is keyed by year, then 1-based month, then day, matching the DayEntity fields. A
        // missing entry at any level yields false.
        val firstMap = dateHashMap.get(dayEntity.year)
        val secondMap = firstMap?.get(dayEntity.month)
        val reward = secondMap?.get(dayEntity.day)
        return reward ?: false
    }

    /**
     * Gives the 1st of the month that lies offset months from end's month. For example, end
     * 20241215 with offset 1 gives 2025/1/1.
     */
    fun getMonthInfo(
        offset: Int,
        end: String,
    ): DayEntity {
        calendar.time = simpleDateFormat.safeParse(end)
        calendar.add(MONTH, offset)
        return DayEntity(
            year = calendar.get(YEAR),
            month = calendar.get(MONTH) + 1,
            day = 1,
        )
    }

    /**
     * Shifts by whole days, rolling over months and years. A null or malformed date counts from
     * the current day.
     */
    fun getOffsetDay(date: String?, offset: Int): String {
        calendar.time = simpleDateFormat.safeParse(date)
        calendar.add(DAY_OF_MONTH, offset)
        return DayEntity(calendar.get(YEAR), calendar.get(MONTH) + 1, calendar.get(DAY_OF_MONTH)).formatDate
    }

    /**
     * Rewrites yyyyMMdd as yyyy-MM-dd. With the default null, it formats today's date.
     */
    fun getShowFormatDay(date: String? = null): String {
        return SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(simpleDateFormat.safeParse(date))
    }

    /**
     * Uses 0-based months, and is true only when the checked month immediately follows the given
     * one. December (11) wraps to January (0) of the next year.
     */
    fun after(checkYear: Int, year: Int, checkMonth: Int, month: Int): Boolean {
        return if (month == 11) {
            checkYear == year + 1 && checkMonth == 0
        } else {
            checkYear == year && checkMonth == month + 1
        }
    }

    /**
     * Mirror of after: January (0) wraps back to December (11) of the previous year.
     */
    fun before(checkYear: Int, year: Int, checkMonth: Int, month: Int): Boolean {
        return if (month == 0) {
            checkYear == year - 1 && checkMonth == 11
        } else {
            checkYear == year && checkMonth == month - 1
        }
    }

    fun parseYearMonthDay(
        @StringRes resId: Int,
        date: String,
        extra: Map<String, String>? = null
    ): String {
        return try {
            // Reads the fields by position, and the day takes the whole tail from index 6 on. A
            // short or non-numeric string throws here, which falls back to the resource text
            // without substitution.
            val dateText = R.string.time_date_text_format.getString2(mapOf(
                "{year}" to Integer.parseInt(date.substring(0, 4)),
                "{month}" to Integer.parseInt(date.substring(4, 6)),
                "{day}" to Integer.parseInt(date.substring(6))
            ))
            // Extra entries are added after "{date}", so an extra "{date}" key replaces the
            // formatted date.
            val replaceMap = mutableMapOf("{date}" to dateText)
            extra?.let { replaceMap.putAll(it) }
            resId.getString2(replaceMap)
        } catch (e: Exception) {
            e.printStackTrace()
            getString(resId)
        }
    }

    /**
     * Reads its fields from the Calendar it is given, not from the shared one.
     */
    fun parseYearMonthDay(
        @StringRes resId: Int,
        calendar: Calendar,
        extra: Map<String, String>? = null
    ): String {
        val year = calendar.get(YEAR)
        val month = calendar.get(MONTH) + 1
        val day = calendar.get(DAY_OF_MONTH)
        return try {
            val date = R.string.time_date_text_format.getString2(mapOf(
                "{year}" to year.toString(),
                "{month}" to month.toString(),
                "{day}" to day.toString()
            ))
            val replaceMap = mutableMapOf("{date}" to date)
            extra?.let { replaceMap.putAll(it) }
            resId.getString2(replaceMap)
        } catch (e: Exception) {
            e.printStackTrace()
            getString(resId)
        }
    }

    /**
     * Only 8-character strings are parsed. Anything else, or a parse failure, returns the current
     * time. SimpleDateFormat is lenient by default, so out-of-range fields roll over rather than
     * throw.
     */
    fun SimpleDateFormat.safeParse(source: String?): Date {
        if (source != null && source.length == 8) {
            try {
                return parse(source)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return Date()
    }
}
