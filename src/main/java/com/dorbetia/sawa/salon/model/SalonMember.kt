/*
 * Represents a salon member for kotlinx serialization; status and leaveAt stay mutable after
 * decoding, and notices may be absent.
 */
package com.dorbetia.sawa.salon.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SalonMember(
    val user: SalonMemberInfo,
    var status: Int,
    val notices: List<SalonRiskNotice>? = null,
    @SerialName("leave_at")
    var leaveAt: String="",
)
