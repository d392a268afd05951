/*
 * Holds two optional recommendation configs, under the keys "new" and "old", both null by default.
 */
package com.dorbetia.sawa.config.bean

import kotlinx.serialization.Serializable

@Serializable
data class RoomRecommendClientConfig(
    val new: RoomRecommendConfig? = null,
    val old: RoomRecommendConfig? = null
)
