/*
 * Seat limit states, each with an integer code: NONE 1, LIMIT 2.
 */
package com.dorbetia.pk.arab.bean

enum class RoomSeatLimitStatus constructor(val value: Int) {
    NONE(1),
    LIMIT(2)
}
