/*
 * Holds one seat's decoration record decoded by kotlinx.serialization, with the JSON key icon_bg
 * read into iconBg, and turns it into a pair keyed by seat number.
 */
package com.dorbetia.sawa.room.theme.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RoomSeatDecor(
    val seat: Int,
    val id: Int,
    val type: Int,
    val name: String,
    val desc: String,
    val cover: String,
    val icon: String,
    @SerialName("icon_bg")
    val iconBg: String,
) {
    /**
     * The seat becomes the pair's key and is left out of the item; every other field is copied
     * across unchanged.
     */
    fun toItemPair(): Pair<Int, RoomSeatDecorItem> {
        return seat to RoomSeatDecorItem(
            id = id,
            type = type,
            name = name,
            desc = desc,
            cover = cover,
            icon = icon,
            iconBg = iconBg,
        )
    }
}
