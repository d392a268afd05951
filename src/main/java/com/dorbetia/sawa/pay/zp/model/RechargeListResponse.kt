/*
 * Holds the decoded JSON list of recharge entries, each read as RechargeInfoKt.
 */
package com.dorbetia.sawa.pay.zp.model

import kotlinx.serialization.Serializable

@Serializable
data class RechargeListResponse(
    val list: List<RechargeInfoKt>
)
