/*
 * Holds one seat skin decoded by kotlinx.serialization, with SerialName mapping the snake_case
 * keys icon_bg and the mic wave fields to camelCase properties.
 */
package com.dorbetia.sawa.room.theme.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding throws when id, type, cover, icon or icon_bg is absent, while the other four fields
 * fall back to null.
 */
@Serializable
data class RoomSeatSkin(
    val id: Int,
    val type: Int,
    val name: String? = null,
    val desc: String? = null,
    val cover: String,
    val icon: String,
    @SerialName("icon_bg")
    val iconBg: String,
    @SerialName("male_mic_wave")
    val maleMicWave: String? = null,
    @SerialName("female_mic_wave")
    val femaleMicWave: String? = null
)
