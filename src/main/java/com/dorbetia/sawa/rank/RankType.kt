/*
 * Four rank categories; by declaration order, Guild has ordinal 0 and Wealth has ordinal 3.
 */
package com.dorbetia.sawa.rank

/**
 * 榜单类型：工会，房间，魅力值，财富值
 */
enum class RankType {
    Guild,
    Room,
    Charm,
    Wealth
}
