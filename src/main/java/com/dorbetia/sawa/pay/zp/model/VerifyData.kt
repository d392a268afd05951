/*
 * Carries a Google purchase's product id, raw JSON and signature as one serializable payload.
 */
package com.dorbetia.sawa.pay.zp.model

import com.dorbetia.sawa.pay.google.GooglePurchaseInfo
import kotlinx.serialization.Serializable

@Serializable
data class VerifyData(
    val productId: String,
    val googleJson: String,
    val googleSignature: String,
)

/**
 * Copies the three fields unchanged; nothing is parsed or checked here.
 */
fun GooglePurchaseInfo.toVerifyData(): VerifyData {
    return VerifyData(
        productId = productId,
        googleJson = this.json,
        googleSignature = this.signature
    )
}
