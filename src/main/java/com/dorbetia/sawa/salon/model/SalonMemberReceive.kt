/*
 * Serializable salon member payload; notices defaults to null and is_mvp to false when absent,
 * while user and coins are required.
 */
package com.dorbetia.sawa.salon.model

import kotlinx.serialization.Serializable

@Serializable
data class SalonMemberReceive(
    val user: SalonMemberInfo,
    val notices: List<SalonRiskNotice>? = null,
    val is_mvp: Boolean = false,
    val coins: Int,
)
