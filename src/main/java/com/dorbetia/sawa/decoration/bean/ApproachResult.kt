/*
 * Decodes a response carrying the current approach id plus the unlocked and locked items; either
 * list becomes empty when its key is absent.
 */
package com.dorbetia.sawa.decoration.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ApproachResult(
    @SerialName("now_approach") val nowApproachId: Int,
    @SerialName("unlock_list") val unlockList: List<ApproachItem> = emptyList(),
    @SerialName("lock_list") val lockList: List<ApproachItem> = emptyList()
)
