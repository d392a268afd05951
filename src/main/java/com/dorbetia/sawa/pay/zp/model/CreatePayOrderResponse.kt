/*
 * Holds the pay order id, read from the JSON field pay_id.
 */
package com.dorbetia.sawa.pay.zp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreatePayOrderResponse(
    @SerialName("pay_id")
    val orderId: String
)
