/*
 * Serializable reward entry pairing an icon string and a message with an integer uid.
 */
package com.dorbetia.sawa.live.game.box.model

import kotlinx.serialization.Serializable

@Serializable
data class GameBoxRewardRecord(
    val icon: String,
    val msg: String,
    val uid: Int
)
