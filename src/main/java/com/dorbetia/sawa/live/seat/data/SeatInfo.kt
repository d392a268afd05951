/*
 * Describes one seat as the value built from RoomSeatInfoStatus, with type already parsed to
 * RoomMicTypeEnum; Serializable lets it pass where Java serialization is needed.
 */
package com.dorbetia.sawa.live.seat.data

import com.dorbetia.sawa.room.bean.RoomMicTypeEnum

import java.io.Serializable

data class SeatInfo(
    /**
     * 麦位 号
     */
    val seat: Int,
    /**
     * 锁麦 状态
     */
    val isLock: Boolean,
    /**
     * 闭麦 状态, 麦位不能说话
     */
    val isMicLock: Boolean,
    /**
     * 开启麦克风
     */
    val micOpen: Boolean,
    /**
     * 麦位成员的uid
     */
    val uid: Int,
    /**
     * 魅力值
     */
    val charm: Int,
    val sitTime: String,
    /**
     * 送礼效果
     */
    val decor: String,
    /**
     * 麦位类型
     */
    val type: RoomMicTypeEnum,
    /**
     * 是否掉线
     */
    val offline: Boolean,
) : Serializable {
    companion object {
        /**
         * Builds a placeholder for the given seat number matching RoomSeatInfoStatus defaults:
         * unlocked, mic closed, uid 0, charm 0, user seat type, online.
         */
        fun getEmptySeatInfo(seat: Int) = SeatInfo(
            seat = seat,
            isLock = false,
            isMicLock = false,
            micOpen = false,
            uid = 0,
            charm = 0,
            sitTime = "",
            decor = "",
            type = RoomMicTypeEnum.USER_SEAT,
            offline = false,
        )
    }
}
