/*
 * Formats epoch-millisecond timestamps with fixed English-locale patterns and wraps the result in
 * Unicode bidi marks so it reads left to right inside right-to-left text.
 */
package com.dorbetia.sawa.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateFormatUtil {
    const val YMD = "yyyy-MM-dd"
    const val HM = "HH:mm"
    const val HMS = "HH:mm:ss"
    const val YMD_HM = "yyyy-MM-dd HH:mm"
    const val YMD_HMS = "yyyy-MM-dd HH:mm:ss"
    const val MD = "MM-dd"

    fun bidiWrap(string: String): String {
        // U+202A is LEFT-TO-RIGHT EMBEDDING and U+202C is POP DIRECTIONAL FORMATTING.
        return "\u202a" + string + "\u202c"
    }

    fun format(pattern: String, timeStamp: Long): String {
        val simpleDateFormat = SimpleDateFormat(pattern, Locale.ENGLISH)
        return bidiWrap(simpleDateFormat.format(Date(timeStamp)))
    }

}
