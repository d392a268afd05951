/*
 * Decoded ban state, with is_ban mapped to isBan. Neither field has a default.
 */
package com.dorbetia.sawa.safe.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BanStatus(
    @SerialName("is_ban") val isBan: Boolean,
    val toast: String,
)
