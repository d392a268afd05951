/*
 * Decodes a verify reply's required is_first_pay flag; decoding fails when the key is absent.
 */
package com.dorbetia.sawa.pay.zp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VerifyResponse(
    @SerialName("is_first_pay")
    val isFirstPay: Boolean
)
