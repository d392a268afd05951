/*
 * Three rank periods, declared from Month to Daily, so Month has ordinal 0.
 */
package com.dorbetia.sawa.rank

/**
 * 榜单类型：日，周，月
 */
enum class RankPeriod {
    Month,
    Weekly,
    Daily,
}
