/*
 * Serializable value of an integer id and a name, compared by value.
 */
package com.dorbetia.sawa.roomlabel.bean

import kotlinx.serialization.Serializable

@Serializable
data class SubRoomLabel(
        val id: Int,
        val name: String
)
