/*
 * Serializable per-level icon record that maps the JSON keys stk_color and bg_color onto camelCase
 * properties.
 */
package com.dorbetia.sawa.growth.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails when any key is missing.
 */
@Serializable
data class RoomLevelIcon(
    val level: Int,
    val icon: String,
    val color: String,
    @SerialName("stk_color")
    val stkColor: String,
    @SerialName("bg_color")
    val bgColor: String
)
