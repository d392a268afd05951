/*
 * Maps integer seat codes to the mic seat kind they denote.
 */
package com.dorbetia.sawa.room.bean

/**
 * 房间麦位类型
 */
enum class RoomMicTypeEnum(val type : Int) {
    USER_SEAT(0),// 用户麦位
    OWNER_SEAT(1),// 房主麦
    HOST_SEAT(2),//主持麦位
    ;
    companion object{

        /**
         * Example: 1 gives OWNER_SEAT and 2 gives HOST_SEAT. Every other value, including 0,
         * negative or unknown codes, falls back to USER_SEAT.
         */
        fun parseInt(value: Int): RoomMicTypeEnum {
            return when(value) {
                OWNER_SEAT.type -> OWNER_SEAT
                HOST_SEAT.type -> HOST_SEAT
                else -> USER_SEAT
            }
        }
    }
}
