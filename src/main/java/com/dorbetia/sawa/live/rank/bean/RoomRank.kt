/*
 * Serializable room ranking entry for one user, with a tab and type that default to
 * TYPE_CONTRIBUTION and DAILY.
 */
package com.dorbetia.sawa.live.rank.bean

import kotlinx.serialization.Serializable

/**
 * Because roomTab and roomType have defaults, decoding succeeds when they are absent; label is the
 * only field that accepts null.
 */
@Serializable
data class RoomRank(
    val uid: Int,
    val icon: String,
    val nickname: String,
    val sex: Int,
    val score: Int,
    val born: String,
    val label: String?,
    var roomTab: RoomRankTab = RoomRankTab.TYPE_CONTRIBUTION,
    var roomType: RoomRankType = RoomRankType.DAILY
)
