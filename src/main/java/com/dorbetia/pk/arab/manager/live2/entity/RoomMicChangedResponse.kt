/*
 * Holds one decoded room seat or microphone change message: a kind code, room and seat numbers, a
 * time, a seat type and optional toast text.
 */
package com.dorbetia.pk.arab.manager.live2.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so a message without some keys still decodes, with -1 left in type,
 * rid or seat and null in toast.
 */
@Serializable
data class RoomMicChangedResponse(
    val type: Int = -1,
    val rid: Int = -1,
    val time: Long = 0,
    val seat: Int = -1,
    @SerialName("seat_type")
    val seatType: Int = 0,
    val toast: String? = null
) {
    companion object {
        const val TYPE_SIT_DOWN = 1 // 上麦
        const val TYPE_LEAVE = 2 // 下麦
        const val TYPE_TURN_ON_MIC = 3 // 开麦
        const val TYPE_TURN_OFF_MIC = 4 // 关麦
        const val TYPE_REQ_SIT_DOWN = 5 // 请求上麦
        const val TYPE_ALLOWED_SIT_DOWN = 6 //允许上麦
        const val TYPE_NOT_ALLOWED_SIT_DOWN = 7 //不允许上麦
        const val TYPE_MUTE = 8 // 房间禁麦
        const val TYPE_CANCEL_MUTE = 9 // 取消房间禁麦
    }
}
