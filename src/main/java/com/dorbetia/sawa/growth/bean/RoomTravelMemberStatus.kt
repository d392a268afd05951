/*
 * Pairs each membership state with a fixed Int code from 1 to 3.
 */
package com.dorbetia.sawa.growth.bean

enum class RoomTravelMemberStatus(val status: Int) {
    NOT_MEMBER(1), //非参团成员
    MEMBER(2), //参团成员
    LEAVE(3) //团成员，不在房间
}
