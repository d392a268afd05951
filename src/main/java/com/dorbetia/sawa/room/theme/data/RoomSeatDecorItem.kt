/*
 * Holds one seat decoration record for kotlinx.serialization, reading the JSON key "icon_bg" into
 * iconBg.
 */
package com.dorbetia.sawa.room.theme.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Property names act as JSON keys, so renaming one without SerialName changes the expected key.
 */
@Serializable
data class RoomSeatDecorItem(
    val id: Int,
    val type: Int,
    val name: String,
    val desc: String,
    val cover: String,
    val icon: String,
    @SerialName("icon_bg")
    val iconBg: String,
)
