package com.dorbetia.sawa.pay.google

/**
 * 谷歌内购异常
 */
class BillingException(
    val resultCode: Int,
    val resultMessage: String
): Exception(
    "billing exception resultCode=$resultCode resultMessage=$resultMessage"
)
