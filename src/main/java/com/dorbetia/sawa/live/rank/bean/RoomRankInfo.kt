/*
 * Room ranking state where every field except mLabel defaults to empty or zero.
 */
package com.dorbetia.sawa.live.rank.bean

data class RoomRankInfo(
    val topThree: RoomRankTopThree? = null,
    val boards: List<RoomRank> = emptyList(),
    val myContribution: Int = 0,
    val myRank: Int = 0,
    val mLabel: String
)
