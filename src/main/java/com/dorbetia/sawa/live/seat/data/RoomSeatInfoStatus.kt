/*
 * Holds one seat's status in serialized form, with Gson key names given by SerializedName; the
 * observer compares it element-wise and converts it to SeatInfo.
 */
package com.dorbetia.sawa.live.seat.data

import com.dorbetia.sawa.room.bean.RoomMicTypeEnum
import com.google.gson.annotations.SerializedName

/**
 * Defaults describe an unlocked, closed, empty user seat with uid 0; type stays a raw Int and is
 * parsed only on conversion.
 */
data class RoomSeatInfoStatus(
    @SerializedName("seat")
    val seat: Int = 0,
    @SerializedName("is_lock")
    val lock: Boolean = false,
    @SerializedName("is_mic_lock")
    val micLock: Boolean = false,
    @SerializedName("mic_open")
    val micOpen: Boolean = false,
    @SerializedName("uid")
    val uid: Int = 0,
    @SerializedName("charm")
    val charm: Int = 0,
    @SerializedName("sit_at")
    val sitTime: String = "",
    @SerializedName("decor")
    val decor: String = "",
    @SerializedName("type")
    val type: Int = RoomMicTypeEnum.USER_SEAT.type,
    @SerializedName("offline")
    val offline: Boolean = false,
)
