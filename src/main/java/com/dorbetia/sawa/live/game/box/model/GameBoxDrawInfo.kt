/*
 * Holds rid, level, time and effect as a plain value compared field by field.
 */
package com.dorbetia.sawa.live.game.box.model

data class GameBoxDrawInfo(
    val rid: Int,
    val level: Int,
    val time: Long,
    val effect: String,
)
