/*
 * Holds a user's id and role bit flags, with a check on bit 1024.
 */
package com.dorbetia.pk.arab.ui.mine

import com.dorbetia.sawa.base.others.Keep

@Keep
data class PayUserInfoResponse(
    val uid: Int = 0,
    val role: Int = 0,
) {
    /**
     * 是否是代充前端
     */
    fun isPayAgent() = role and 1024 > 0
}
