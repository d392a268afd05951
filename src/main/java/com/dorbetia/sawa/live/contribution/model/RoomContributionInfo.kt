/*
 * Holds one displayed board: an optional top three, the ranked list, and the viewer's own score
 * and rank.
 */
package com.dorbetia.sawa.live.contribution.model

data class RoomContributionInfo(
    // top three
    val topThree: RoomContributionTopThree? = null,
    val boards: List<RoomContributionUserInfo> = emptyList(),
    // my contribution
    val myContribution: Int = 0,
    val myRank: Int = 0,
)
