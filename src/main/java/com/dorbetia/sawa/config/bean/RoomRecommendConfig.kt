/*
 * Holds recommendation timing values read from snake_case JSON, with matching key names for both
 * kotlinx.serialization and Gson.
 */
package com.dorbetia.sawa.config.bean

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RoomRecommendConfig(
    @SerialName("stay_duration")
    @SerializedName("stay_duration")
    val stayDuration: Int,

    @SerialName("scroll_duration")
    @SerializedName("scroll_duration")
    val scrollDuration: Int,

    @SerialName("did_not_enter_room_duration")
    @SerializedName("did_not_enter_room_duration")
    val didNotEnterRoomDuration: Int,

    val countdown: Int
)
