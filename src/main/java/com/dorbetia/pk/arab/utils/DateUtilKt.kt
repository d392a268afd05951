/*
 * Gregorian leap-year test: 2024 and 2000 are leap years, 1900 is not.
 */
@file:JvmName("DateUtilKt")

package com.dorbetia.pk.arab.utils

fun Int.isLeapYear(): Boolean {
    return this % 4 == 0 && this % 100 != 0 || this % 400 == 0
}
