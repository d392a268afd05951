/*
 * Each reader returns the given default when the Bundle receiver is null, and otherwise passes
 * that same default to the matching Bundle getter.
 */
package com.dorbetia.sawa.extension

import android.os.Bundle

fun Bundle?.safeGetBoolean(key: String, defaultValue: Boolean): Boolean {
   return if (this == null) {
       defaultValue
   } else {
       getBoolean(key, defaultValue)
   }
}
fun Bundle?.safeGetInt(key: String, defaultValue: Int): Int {
    return if (this == null) {
        defaultValue
    } else {
        getInt(key, defaultValue)
    }
}
fun Bundle?.safeGetLong(key: String, defaultValue: Long): Long {
    return if (this == null) {
        defaultValue
    } else {
        getLong(key, defaultValue)
    }
}
fun Bundle?.safeGetString(key: String, defaultValue: String): String {
    return if (this == null) {
        defaultValue
    } else {
        // The two-argument getString also falls back to the default when the key is absent or
        // holds null.
        getString(key, defaultValue)
    }
}
