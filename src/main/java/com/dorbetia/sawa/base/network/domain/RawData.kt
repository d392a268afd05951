/*
 * Holds a data string with its sign, and @Keep keeps the class through code shrinking.
 */
package com.dorbetia.sawa.base.network.domain

import androidx.annotation.Keep

@Keep
data class RawData(
    val data: String,
    val sign: String,
)
