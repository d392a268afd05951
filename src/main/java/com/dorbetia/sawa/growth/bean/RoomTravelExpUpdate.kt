/*
 * Serializable room update carrying level, experience, per-user contribution entries, a tab value,
 * and country and city counts.
 */
package com.dorbetia.sawa.growth.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class RoomTravelExpUpdate(
    val rid: Int,
    val level: Int,
    val exp: Int,
    val source: List<RoomTravelContribution>,
    val tab: Int,
    @SerialName("country_cnt")
    val countryCount: Int,
    @SerialName("city_cnt")
    val cityCount: Int
)
