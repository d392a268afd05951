/*
 * One group's outcome in a room game: its score, member uids and a status code.
 */
package com.dorbetia.sawa.pk.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class RoomGameGroupResult(
    @SerialName("group_id") val groupId: Int,
    val score: Int,
    @SerialName("uids") val uidList: List<Int>,
    val status: Int,
) {
    /**
     * Codes meant for status; status is a plain Int, so decoding accepts any value.
     */
    companion object {
        // 胜利
        const val PK_WIN = 1
        // 平局
        const val PK_DRAW = 2
        // 失败
        const val PK_LOSE = 3
    }
}
