/*
 * Pairs an invited member's user info with an invite status and invite time; neither has a
 * default, so both must be in the JSON.
 */
package com.dorbetia.sawa.salon.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SalonInviteMember(
    val user: SalonMemberInfo,
    @SerialName("invite_status")
    val inviteStatus: Int, // 邀请状态
    @SerialName("invite_at")
    val inviteAt: Long // 邀请时间
)
