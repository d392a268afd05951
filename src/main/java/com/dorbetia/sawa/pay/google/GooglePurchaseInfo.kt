package com.dorbetia.sawa.pay.google

/**
 * productId 内购商品的 productId
 * json 该笔交易的详细信息
 * signature 该笔交易的签名信息
 */
data class GooglePurchaseInfo(
    val productId: String,
    val json: String,
    val signature: String
)
