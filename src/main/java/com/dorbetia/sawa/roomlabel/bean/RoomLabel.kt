/*
 * Serializable label with an id, a name and a nullable list of sub-labels.
 */
package com.dorbetia.sawa.roomlabel.bean

import kotlinx.serialization.Serializable

@Serializable
data class RoomLabel(
    val id: Int,
    val name: String,
    val subs: List<SubRoomLabel>?,
)
