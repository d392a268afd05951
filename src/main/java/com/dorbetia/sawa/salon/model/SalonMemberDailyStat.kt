/*
 * Holds one day's coin and MVP figures for a member; no field has a default, so the JSON must
 * supply every field.
 */
package com.dorbetia.sawa.salon.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SalonMemberDailyStat(
    val date: String,
    val coins: Long,
    @SerialName("salon_total_coins")
    val totalCoins: Long,
    @SerialName("is_mvp")
    val isMvp: Boolean
)
