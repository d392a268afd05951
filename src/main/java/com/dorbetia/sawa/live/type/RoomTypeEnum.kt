/*
 * Known room type ids: CHAT is 0 and HOST is 4.
 */
package com.dorbetia.sawa.live.type

enum class RoomTypeEnum(val id: Int) {
    CHAT(0),
    HOST(4)
}
