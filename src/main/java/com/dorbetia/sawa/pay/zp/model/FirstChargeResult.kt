/*
 * Models a decoded first-charge response: a qualification flag, its reward items and two integer
 * amounts.
 */
package com.dorbetia.sawa.pay.zp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Defaults let missing keys decode as false, an empty list or zero.
 */
@Serializable
data class FirstChargeResult(
    @SerialName("is_qualified")
    val isQualified: Boolean = false,
    @SerialName("rewards")
    val rewards: List<FirstChargeRewardItem> = arrayListOf(),
    val recharge: Int = 0,
    val gain: Int = 0
)
