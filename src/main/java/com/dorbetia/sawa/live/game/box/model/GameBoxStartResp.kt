/*
 * Serializable response that reads an effect string and its integer level from the play_effect and
 * play_effect_level keys.
 */
package com.dorbetia.sawa.live.game.box.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GameBoxStartResp(
    @SerialName("play_effect")
    val playEffect: String,
    @SerialName("play_effect_level")
    val playEffectLevel: Int,
)
