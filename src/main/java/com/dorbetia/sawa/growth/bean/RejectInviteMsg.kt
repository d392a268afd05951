/*
 * Serializable message that maps the JSON keys room_name and cooling_period onto roomName and
 * period.
 */
package com.dorbetia.sawa.growth.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RejectInviteMsg(
    @SerialName("room_name")
    val roomName: String,
    @SerialName("cooling_period")
    val period: Int,
)
