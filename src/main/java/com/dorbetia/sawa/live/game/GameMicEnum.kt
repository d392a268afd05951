/*
 * Seat condition for a game, each carried as an integer code.
 */
package com.dorbetia.sawa.live.game

enum class GameMicEnum(val value: Int) {
    /**
     * 不限制
     */
    ALL(0),
    /**
     * 只能在麦上
     */
    ONLINE(1),
    /**
     * 只能不在麦上
     */
    OFFLINE(2)
}
