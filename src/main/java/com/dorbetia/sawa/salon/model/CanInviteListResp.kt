/*
 * Serializable page of invitable salon members, with has_more read from JSON.
 */
package com.dorbetia.sawa.salon.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CanInviteListResp(
    val items: List<SalonInviteMember>?,
    @SerialName("has_more") val hasMore: Boolean
    )
