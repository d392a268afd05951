/*
 * Holds optional room and today GameWinner results; either stays null when its key is absent.
 */
package com.dorbetia.pk.arab.bean

import kotlinx.serialization.Serializable

@Serializable
data class GameHistoryResponse(
    val room_data: GameWinner? = null,
    val today_data: GameWinner? = null
)
