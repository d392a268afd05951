/*
 * Serializable pair of room type item lists, both empty when missing from input.
 */
package com.dorbetia.sawa.room.setting.data

import kotlinx.serialization.Serializable

@Serializable
data class RoomTypeListResponse(
    val lists: List<RoomTypeItemResponse> = listOf(),
    val locks: List<RoomTypeItemResponse> = listOf(),
)
