/*
 * A kotlinx.serialization model for a game box level; when decoding, only icon and icon_open may
 * be absent.
 */
package com.dorbetia.sawa.live.game.box.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GameBoxBaseInfo(
    val icon: String? = null,
    @SerialName("icon_open")
    val iconOpen: String? = null,
    val level: Int,
    val target: Int,
    @SerialName("max_min")
    val maxMin: Int,
    val reward: List<GameBoxReward>
)
