/*
 * Models one serializable condition record with a fit flag and current and target scores, whose
 * serialized keys use snake_case names.
 */
package com.dorbetia.sawa.salon.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SalonCondition(
    val id: Int,
    val description: String,
    @SerialName("is_fit") val isFit: Boolean,
    @SerialName("cur_score") val curScore: Int,
    @SerialName("target_score") val targetScore: Int
)
