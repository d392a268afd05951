/*
 * Serializable coin and version pair; each defaults to zero when absent.
 */
package com.dorbetia.sawa.pay.zp.model

import kotlinx.serialization.Serializable

@Serializable
data class DiamondUpdateNotify(
    val coin: Int = 0,
    val version: Int = 0,
)
