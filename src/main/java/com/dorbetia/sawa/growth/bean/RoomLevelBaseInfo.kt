/*
 * Holds one room level's values for kotlinx serialization, with a mutable selection flag.
 */
package com.dorbetia.sawa.growth.bean

import kotlinx.serialization.Serializable

/**
 * Decoding succeeds without map or isSelected, since both have defaults.
 */
@Serializable
data class RoomLevelBaseInfo(
    val level: Int,
    val icon: String,
    val color: String,
    val map: String = "",
    val name: String,
    var isSelected: Boolean = false
)
