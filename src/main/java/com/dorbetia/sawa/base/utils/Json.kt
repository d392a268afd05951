/*
 * Lazily builds one shared JSON parser that ignores unknown keys and coerces invalid values.
 */
package com.dorbetia.sawa.base.utils

object Json {
    val default: kotlinx.serialization.json.Json by lazy {
        kotlinx.serialization.json.Json {
            ignoreUnknownKeys = true
            coerceInputValues = true
        }
    }
}
