/*
 * Serializable purchase result that carries a single coin amount.
 */
package com.dorbetia.sawa.decoration.bean

import kotlinx.serialization.Serializable

@Serializable
class BuyItemResult(
    val coin: Int,
)
