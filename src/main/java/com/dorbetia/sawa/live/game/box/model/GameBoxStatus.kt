/*
 * Box game states, each paired with the integer code that toModel matches against.
 */
package com.dorbetia.sawa.live.game.box.model

enum class GameBoxStatus(val value: Int) {
    NORMAL(0),
    UNDERWAY(1),
    READY(2),
    DRAWING(3),
    FINISHED(4),
    TIMEOUT(5)
}
