/*
 * Plain value pairing a room type's id with its name.
 */
package com.dorbetia.sawa.live.type

data class RoomType(
    val id: Int,
    val name: String
)
