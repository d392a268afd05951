package com.dorbetia.sawa.pay.zp.model

import kotlinx.serialization.Serializable

/**
 * #首充相关接口
 */

@Serializable
data class FirstChargeRewardItem(
    val type: Int,
    val id: Int,
    val num: Int,
    val level: Int,
    val icon: String = "",
    val desc: String = "",
    val price: Int,
)
