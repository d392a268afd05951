/*
 * Build flags fixed to false, plus a lazily cached check on the os.name property.
 */
package com.dorbetia.sawa.base.utils

import kotlin.text.contains

object BuildConfigUtils {
    fun isDebug() = false
    fun isMaiJingxing() = false
    val os: String by lazy {
        System.getProperty("os.name") ?: ""
    }

    fun isMacOrWindows(): Boolean {
        return os.contains("Window")
    }
}
