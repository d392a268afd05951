/*
 * Serializable payload holding the full label list plus a nullable list named oftens.
 */
package com.dorbetia.sawa.roomlabel.bean

import kotlinx.serialization.Serializable

@Serializable
data class RoomLabelMsg(
    val labels: List<RoomLabel>,
    val oftens: List<RoomLabel>?
)
