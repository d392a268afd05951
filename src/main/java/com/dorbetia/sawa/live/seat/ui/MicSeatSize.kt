/*
 * Holds the pixel sizes for one seat. The host flag values default to dp converted to pixels.
 */
package com.dorbetia.sawa.live.seat.ui

import com.dorbetia.sawa.base.extension.dp

data class MicSeatSize(
    val index: Int,
    val iconSize: Int,
    val headFrameSize: Int,
    val decorDividerSize: Int,
    val nicknameSize: Int,
    val hostFlagWidth: Int = 32.dp,
    val hostFlagHeight: Int = 12.dp,
    val hostFlagMargin: Int = 44.dp,
)
