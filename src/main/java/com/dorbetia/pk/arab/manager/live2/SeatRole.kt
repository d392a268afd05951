/*
 * Role on a seat, stored as an int; parse maps 1 and 2 to a role and returns null for any other
 * value.
 */
package com.dorbetia.pk.arab.manager.live2

/**
 * 连麦角色
 */

enum class SeatRole(val value: Int) {
    AUDIENCE(2),
    BROADCASTER(1);
    companion object {
        fun parse(value: Int): SeatRole? {
            return when(value) {
                1 -> BROADCASTER
                2 -> AUDIENCE
                else -> null
            }
        }
    }
}
