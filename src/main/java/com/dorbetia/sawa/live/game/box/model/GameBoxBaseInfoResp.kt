/*
 * Models a serializable response where can_start is required and a missing boxes list decodes as
 * empty.
 */
package com.dorbetia.sawa.live.game.box.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GameBoxBaseInfoResp(
    @SerialName("can_start")
    val canStart: Boolean,
    val boxes: List<GameBoxBaseInfo> = emptyList(),
)
