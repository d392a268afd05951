/*
 * Serializable wrapper for a single integer decoration id, read from decor_id.
 */
package com.dorbetia.sawa.room.setting.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RoomDecorBg(
    @SerialName("decor_id")
    val decorId: Int,
)
