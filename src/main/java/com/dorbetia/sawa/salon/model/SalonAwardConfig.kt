/*
 * Holds one award tier decoded by kotlinx.serialization, with three snake_case JSON keys mapped
 * onto camelCase properties.
 */
package com.dorbetia.sawa.salon.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SalonAwardConfig(
    @SerialName("period_type")
    val periodType: Int,
    val level: Int,
    @SerialName("need_low")
    val needLow: Int,
    @SerialName("award_coins")
    val awardCoins: Int
)
