/*
 * Plain value holder for one seat skin with integer id and type and four string fields.
 */
package com.dorbetia.sawa.live.seat.data

data class SeatSkin(
    val id: Int,
    val type: Int,
    val name: String,
    val desc: String,
    val cover: String,
    val icon: String,
)
