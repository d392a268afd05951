/*
 * Reports a fixed left-to-right direction: isRtl always returns false, so isLTR is true,
 * queryLayoutDirection yields DIRECTION_DEFAULT, and horizontal layout managers are never
 * reversed.
 */
package com.dorbetia.sawa.base.utils

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

object GlobalDirectionUtil {
    const val DIRECTION_DEFAULT = 0

    val isLTR
        get() = !isRtl()

    fun queryLayoutDirection(): Int {
        return if (isRtl()) 1 else DIRECTION_DEFAULT
    }

    fun isRtl(): Boolean {
        return false
    }

    fun getHorizontalLayoutManager(context: Context?): LinearLayoutManager {
        return LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }
}
