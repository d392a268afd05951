package com.dorbetia.sawa.pay.google

import com.dorbetia.sawa.base.utils.Json
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString

/**
 * Google 购买信息
 * @param orderId 订单ID
 * @param amount 充值价格
 */
@Serializable
data class PurchaseProfileInfo(
    val orderId: String,
    val amount: Float
)

/**
 * Serializes orderId and amount with the shared Json.default settings.
 */
fun PurchaseProfileInfo.toJson(): String {
    return Json.default.encodeToString(this)
}
