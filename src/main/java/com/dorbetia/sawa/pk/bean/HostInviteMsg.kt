/*
 * Serializable payload of three invitation item lists keyed by snake_case JSON names.
 */
package com.dorbetia.sawa.pk.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * None of the lists has a default, so decoding fails if any of the three keys is absent.
 */
@Serializable
data class HostInviteMsg(
    @SerialName("invited_list")
    val invitedList: List<RoomHostInvitationItem>,
    @SerialName("admin_list")
    val adminList: List<RoomHostInvitationItem>,
    @SerialName("follow_list")
    val followList: List<RoomHostInvitationItem>
)
