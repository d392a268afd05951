/*
 * Ranking tabs, each carrying a numeric type code of 1, 2 or 3.
 */
package com.dorbetia.sawa.live.rank.bean

enum class RoomRankTab(val type: Int) {
    TYPE_CONTRIBUTION(1),
    TYPE_CHARM(2),
    TYPE_PK(3),
}
