/*
 * Decodes an award notice from snake_case JSON keys, each mapped onto a camelCase property.
 */
package com.dorbetia.sawa.salon.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SalonAwardMessage(
    @SerialName("award_coins")
    val awardCoins: Int,
    @SerialName("is_send")
    val isSend: Boolean,
    @SerialName("start_time")
    val startTime: String,
    @SerialName("end_time")
    val endTime: String,
)
