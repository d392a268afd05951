/*
 * Serializable invite-status record mapping snake_case JSON keys to Kotlin names; salon_uid is
 * read into inviteeUid, and status stays a raw Int.
 */
package com.dorbetia.sawa.salon.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The nullable fields have no defaults, so default Json decoding still requires their keys.
 */
@Serializable
data class SalonInviteStatusResponse(
    @SerialName("join_time")
    val joinTime: String,
    @SerialName("roomer_name")
    val roomerName: String,
    @SerialName("cur_salon_roomer_name")
    val curSalonName: String?,
    @SerialName("salon_id")
    val salonId: Int,
    @SerialName("salon_uid")
    val inviteeUid: Int,
    val icon: String?,
    val status: Int,
)
