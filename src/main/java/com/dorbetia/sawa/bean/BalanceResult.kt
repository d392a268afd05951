/*
 * Serializable holder of coin and bounty amounts that maps the JSON key bounty_real to bountyReal.
 */
package com.dorbetia.sawa.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class BalanceResult(
    val coin: Int,
    val bounty: Float,
    @SerialName("bounty_real")
    val bountyReal: Int
) {
}
