/*
 * Serializable holder for a list of room level rank entries plus a flag read from the JSON key
 * has_more.
 */
package com.dorbetia.sawa.growth.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TravelRoomRankMsg(
    val ranks: List<RoomLevelRankInfo>,
    @SerialName("has_more")
    val hasMore: Boolean,
)
