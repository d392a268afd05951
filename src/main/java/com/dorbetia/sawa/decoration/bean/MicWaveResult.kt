/*
 * Splits the items for one aid into unlocked and locked lists, each empty when absent from the
 * input.
 */
package com.dorbetia.sawa.decoration.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class MicWaveResult(
    val aid: Int,
    @SerialName("unlock_list")
    val unlockList: List<MicWaveItem> = emptyList(),
    @SerialName("lock_list")
    val lockList: List<MicWaveItem> = emptyList()
)
