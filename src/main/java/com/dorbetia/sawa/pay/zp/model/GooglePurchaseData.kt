package com.dorbetia.sawa.pay.zp.model

import kotlinx.serialization.Serializable

/**
 * The parts of Google Play's purchase JSON that verification reads: Google's order id and the
 * obfuscated profile id, which carries the app's own order payload.
 */
@Serializable
data class GooglePurchaseData(
    val orderId: String = "",
    val obfuscatedProfileId: String? = null,
)
