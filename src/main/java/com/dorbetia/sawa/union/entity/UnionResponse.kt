/*
 * Serializable wrapper that reads the JSON "guild" object into unionInfo.
 */
package com.dorbetia.sawa.union.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UnionResponse(
    @SerialName("guild")
    val unionInfo: UnionInfoKt,
)
