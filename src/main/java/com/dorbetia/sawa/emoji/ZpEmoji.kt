package com.dorbetia.sawa.emoji

/**
 * One emoji: its text and the skin-tone variants offered after it in the picker.
 */
class ZpEmoji(
    val unicode: String,
    val variants: List<ZpEmoji> = emptyList()
)
