/*
 * Describes one room level reward as an icon and a text description.
 */
package com.dorbetia.sawa.growth.bean

import kotlinx.serialization.Serializable

@Serializable
data class RoomLevelReward(
        val icon: String,
        val desc: String,
)
