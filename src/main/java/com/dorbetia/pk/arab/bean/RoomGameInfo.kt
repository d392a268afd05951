/*
 * Game entry with defaults on every field, allowing construction without arguments.
 */
package com.dorbetia.pk.arab.bean

data class RoomGameInfo(
    val id: Int = 0,
    val name: String = "",
    val icon: String = "",
    val level: Int = 0
)
