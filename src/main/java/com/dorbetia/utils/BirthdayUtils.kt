/*
 * Parses a yyyy-MM-dd birthday string into a Calendar and derives a whole-year age by comparing
 * the year, month and day against the current date.
 */
package com.dorbetia.utils

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 生日工具类
 */
@SuppressLint("SimpleDateFormat")
object BirthdayUtils {

    fun getBirthDayFormat(): SimpleDateFormat {
        return SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    }

    /**
     * If the text fails to parse, the Calendar stays at the current moment, so getAgeByBirthday
     * then yields 0.
     */
    fun convertBirthday(birthday: String): Calendar {
        val cal = Calendar.getInstance()
        try {
            getBirthDayFormat().parse(birthday)?.let { time ->
                cal.time = time
            }
        } catch (ignore: Exception) {
        }
        return cal
    }

    /**
     * 根据用户生日计算年龄
     */
    @JvmStatic
    fun getAgeByBirthday(birthDay: String): Int {
        val birthDate = convertBirthday(birthDay)
        val today = Calendar.getInstance()
        val nowYear = today[Calendar.YEAR]
        val nowMonth = today[Calendar.MONTH]
        val nowDay = today[Calendar.DATE]
        val birthYear = birthDate[Calendar.YEAR]
        val birthMonth = birthDate[Calendar.MONTH]
        val birthDay = birthDate[Calendar.DATE]
        var age = nowYear - birthYear
        // A year is subtracted when this year's birthday is still ahead: with birth month 5 day 20
        // and today month 5 day 10, the months match and 10 < 20, so one is taken off.
        if (nowMonth <= birthMonth && (nowMonth != birthMonth || nowDay < birthDay)) {
            age--
        }
        // A birthday in the future would give a negative difference, which is clamped to 0.
        return age.coerceAtLeast(0)
    }
}
