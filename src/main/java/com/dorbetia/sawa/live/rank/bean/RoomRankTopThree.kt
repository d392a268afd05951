/*
 * Leading entries for one tab and period.
 */
package com.dorbetia.sawa.live.rank.bean

/**
 * 前3名
 */
data class RoomRankTopThree(
    val rankTab: RoomRankTab,
    val rankType: RoomRankType,
    val first: RoomRank? = null,
    val second: RoomRank? = null,
    val third: RoomRank? = null,
    val total: Int = 0,
) {
    /**
     * Checks only first, so a set second or third alone still reads as empty.
     */
    val isEmpty: Boolean get() = first == null
}
