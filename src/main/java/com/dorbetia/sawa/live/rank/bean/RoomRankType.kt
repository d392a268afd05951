/*
 * Ranking periods with numeric index codes: daily is 1, weekly is 2.
 */
package com.dorbetia.sawa.live.rank.bean

enum class RoomRankType(val index: Int) {
    DAILY(1),
    WEEKLY(2),
}
