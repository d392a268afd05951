/*
 * Play-game response read by kotlinx.serialization; helper methods check the status codes 0, 1 and
 * 2.
 */
package com.dorbetia.pk.arab.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PlayGameResponse(
    val status: Int = 0,

    @SerialName("game_status")
    val gameStatus: Int = 0
) {
    fun isFail1(): Boolean {
        return status == 1
    }

    fun isFail2(): Boolean {
        return status == 2
    }

    fun isSuccess(): Boolean {
        return status == 0
    }
}
