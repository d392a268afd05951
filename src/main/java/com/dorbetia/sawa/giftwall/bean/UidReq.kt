/*
 * Serializable request body carrying a single integer user id.
 */
package com.dorbetia.sawa.giftwall.bean

import kotlinx.serialization.Serializable

@Serializable
data class UidReq(
    val uid: Int
)
