/*
 * Decodes one room type from JSON; no field has a default, so all four keys are required.
 */
package com.dorbetia.sawa.room.setting.data

import kotlinx.serialization.Serializable

@Serializable
data class RoomTypeItemResponse(
    val id: Int,
    val name: String,
    val cond: String,
    val desp: String
) {
    companion object {
        const val TYPE_HOST_ID = 4
    }
}
