/*
 * Serializable room ranking with board entries, a rank, a label and a room score.
 */
package com.dorbetia.sawa.live.rank.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RoomRankBean(
    val boards: List<RoomRank>,
    val my: Int,
    @SerialName("my_rank") val myRank: Int,
    @SerialName("my_label") val myLabel: String,
    @SerialName("room_score") val roomScore: Int,
)
