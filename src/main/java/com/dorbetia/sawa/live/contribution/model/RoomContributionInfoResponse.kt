/*
 * Deserializes the room contribution payload, which carries the day and week boards plus the
 * viewer's score and rank for each period.
 */
package com.dorbetia.sawa.live.contribution.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so keys missing from the JSON give empty lists or zero instead of
 * failing decoding.
 */
@Serializable
data class RoomContributionInfoResponse(
    // day board
    @SerialName("day_board")
    val dayBoards: List<RoomContributionUserInfo> = emptyList(),
    // week board
    @SerialName("week_board")
    val weekBoards: List<RoomContributionUserInfo> = emptyList(),
    // my day contribution
    @SerialName("my_day")
    val myDayContribution: Int = 0,
    @SerialName("my_day_rank")
    val myDayRank: Int = 0,
    @SerialName("my_week")
    val myWeekContribution: Int = 0,
    @SerialName("my_week_rank")
    val myWeekRank: Int = 0,
)
