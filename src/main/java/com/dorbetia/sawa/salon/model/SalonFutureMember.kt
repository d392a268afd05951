package com.dorbetia.sawa.salon.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 沙龙房未来嘉宾
 */
@Serializable
data class SalonFutureMember(
    val user: SalonMemberInfo,
    @SerialName("join_at")
    val joinAt: String = ""
)
