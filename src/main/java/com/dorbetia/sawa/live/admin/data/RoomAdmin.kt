/*
 * Serializable room admin entry: JSON display_uid maps to displayUid, and missing fields take
 * their defaults.
 */
package com.dorbetia.sawa.live.admin.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RoomAdminKt(
    val uid: Int = 0,
    val icon: String? = null,
    val nickname: String? = null,
    @SerialName("display_uid")
    val displayUid: Int = 0,
)
