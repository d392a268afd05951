/*
 * Holds one user's room status, decoded from JSON by kotlinx.serialization, with defaults for any
 * missing keys. Blacklist and seat codes are checked against the companion constants, and admin
 * status is read through isAdminRole.
 */
package com.dorbetia.pk.arab.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserStatusKt(
    @SerialName("is_black")
    val isInBlackList: Int = 0,// 1：黑名单 0：不显示 2：不在黑名单

    @SerialName("is_allowed")
    val isAllowSitSeat: Int = 0, // 上座权限0: 不显示1：允许2：不允许

    @SerialName("is_admin")
    val isAdmin: Int = 2, // 1: 房管

    @SerialName("is_ban")
    val isBan: Boolean = false, // 用户是否被禁言

    @SerialName("ban_to")
    val banTo: Long = 0, // 禁言解除到时间戳

    @SerialName("room_ban_to")
    val roomBanTo: Long = 0, // 主播禁止用户进入到房间时间戳
) {
    companion object {
        /**
         * These are the values isInBlackList is checked against.
         */
        const val BLACKLIST_NOT_SHOW = 0
        const val ON_BLACKLIST = 1
        const val NOT_ON_BLACKLIST = 2

        /**
         * These are the values isAllowSitSeat is checked against.
         */
        const val SIT_SEAT_NOT_SHOW = 0
        const val SIT_SEAT_ALLOW = 1
        const val SIT_SEAT_NOT_ALLOW = 2
    }

    /**
     * Only the value 1 counts, so the default of 2, used when is_admin is absent, reads as not
     * admin.
     */
    fun isAdminRole(): Boolean {
        return isAdmin == 1
    }
}
