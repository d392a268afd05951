/*
 * Holds a finished room game decoded from JSON: the room, the game and each group's result.
 */
package com.dorbetia.sawa.pk.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class RoomGameFinish(
    @SerialName("rid") val roomId: Int,
    @SerialName("game_id") val gameId: Int,
    val groups: List<RoomGameGroupResult>,
)
