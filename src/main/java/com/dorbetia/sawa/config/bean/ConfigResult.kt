/*
 * Serializable wrapper holding a single nullable result string.
 */
package com.dorbetia.sawa.config.bean

import kotlinx.serialization.Serializable

@Serializable
data class ConfigResult(
    val result: String?
)
