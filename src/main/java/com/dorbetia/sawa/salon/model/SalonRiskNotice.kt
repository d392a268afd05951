/*
 * Serializable risk notice; absent message or create_at fields default to an empty string and
 * zero.
 */
package com.dorbetia.sawa.salon.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SalonRiskNotice(
    @SerialName("message")
    val message: String = "",
    @SerialName("create_at")
    val createAt: Long = 0
)
