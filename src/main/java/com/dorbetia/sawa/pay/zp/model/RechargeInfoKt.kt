/*
 * Decodes a recharge entry from JSON with kotlinx.serialization, then copies each field into a new
 * RechargeInfo bean.
 */
package com.dorbetia.sawa.pay.zp.model

import com.dorbetia.pk.arab.bean.RechargeInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RechargeInfoKt(
    @SerialName("recharge_id") val rechargeId: Int,
    @SerialName("product_id")  val productId: String,
    val amount: Float,
    @SerialName("coin")        val diamonds: Int,
    val icon: String,
)

/**
 * The JSON key "coin" ends up in the bean's diamonds field, and "recharge_id" ends up in its id.
 */
fun RechargeInfoKt.toRechargeInfo() = RechargeInfo().also {
    it.id = rechargeId
    it.productId = productId
    it.amount = amount
    it.diamonds = diamonds
    it.icon = icon
}
