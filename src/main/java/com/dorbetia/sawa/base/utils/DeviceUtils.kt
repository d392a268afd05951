/*
 * Lazily computed, once per process, memory-class flags from the device's total RAM reported by
 * ActivityManager.
 */
package com.dorbetia.sawa.base.utils

import android.app.ActivityManager
import android.content.Context

val isLowMemory: Boolean by lazy {
    val activityManager = GlobalContext.get().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val memoryInfo = ActivityManager.MemoryInfo()
    activityManager.getMemoryInfo(memoryInfo)
    // Integer division truncates to whole GiB, so 3.9 GiB counts as 3 and is low, while 4.5 GiB
    // counts as 4 and is not.
    memoryInfo.totalMem / 1024 / 1024 / 1024 < 4
}

val isVeryLowMemory: Boolean by lazy {
    val activityManager = GlobalContext.get()?.getSystemService(Context.ACTIVITY_SERVICE)
        .let { it as? ActivityManager }
    // Without an ActivityManager the device is treated as not very low on memory.
    if (activityManager == null) return@lazy false
    val memoryInfo = ActivityManager.MemoryInfo()
    activityManager.getMemoryInfo(memoryInfo)
    memoryInfo.totalMem < 1.3f * 1024 * 1024 * 1024
}

// Function forms of the two properties, as callers call them.
@JvmName("lowMemory")
fun isLowMemory(): Boolean = isLowMemory

@JvmName("veryLowMemory")
fun isVeryLowMemory(): Boolean = isVeryLowMemory
