/*
 * Holds the current headdress id plus unlocked and locked item lists, each empty when missing from
 * the input.
 */
package com.dorbetia.sawa.decoration.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class HeaddressResult(
    @SerialName("now_headdress")
    val nowHeaddressId: Int,
    @SerialName("unlock_list")
    val unlockList: List<HeaddressItem> = listOf(),
    @SerialName("lock_list")
    val lockList: List<HeaddressItem> = listOf(),
)
