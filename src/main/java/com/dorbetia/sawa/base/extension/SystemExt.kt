/*
 * Gives the current Unix time in whole seconds; integer division drops the milliseconds, so 1999
 * ms becomes 1.
 */
package com.dorbetia.sawa.base.extension

val currentTimeSeconds: Long
    get() = System.currentTimeMillis() / 1000

@JvmName("currentTimeSecondsOf")
fun getCurrentTimeSeconds(): Long = currentTimeSeconds
