/*
 * Deserializable list of game-box rank entries; ranks may be null, and hasMore is read from the
 * JSON key has_more.
 */
package com.dorbetia.sawa.live.game.box.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GameBoxRankResp(
    val ranks: List<GameBoxRank>?,
    @SerialName("has_more")
    val hasMore: Boolean
)
