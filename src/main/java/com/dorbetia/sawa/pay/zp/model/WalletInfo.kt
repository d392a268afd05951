package com.dorbetia.sawa.pay.zp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 我的 coin 信息
 */
@Serializable
data class WalletInfo(
    @SerialName("coin")val diamonds: Int = 0,
    @SerialName("coin_version")val version: Int = 0,
)
