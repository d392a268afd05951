/*
 * Converts color strings such as "#FF0000" into packed ARGB ints, one at a time or a list at a
 * time, and maps an empty string to 0 instead of parsing it.
 */
package com.dorbetia.sawa.base.extension

import android.graphics.Color

val String.color: Int
    get() = if (isEmpty()) 0 else Color.parseColor(this)

val List<String>.toColors: IntArray
    get() {
        return if (this.isEmpty()) {
            intArrayOf()
        } else {
            IntArray(size) {
                this[it].color
            }
        }
    }
