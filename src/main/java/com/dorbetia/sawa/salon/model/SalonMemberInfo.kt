/*
 * Serializable profile record for one salon member.
 */
package com.dorbetia.sawa.salon.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SalonMemberInfo(
    val uid: Int,
    @SerialName("display_uid")
    val displayUID: Int,
    val icon: String,
    val nickname: String,
    val sex: Int,
    val born: String,
    val cover: String,
    val description: String,
)
