/*
 * Holds a room's pair of background color strings and its text color.
 */
package com.dorbetia.pk.arab.ui.audioroom

data class RoomColor(
    val backgroundColors: Pair<String, String>,
    val textColor: String
)
