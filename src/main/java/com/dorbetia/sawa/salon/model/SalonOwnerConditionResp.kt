/*
 * Serializable owner response where the can_create key maps to canCreate and condition is
 * nullable.
 */
package com.dorbetia.sawa.salon.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SalonOwnerConditionResp(
    val condition: List<SalonCondition>?,
    @SerialName("can_create")
    val canCreate: Boolean,

)
