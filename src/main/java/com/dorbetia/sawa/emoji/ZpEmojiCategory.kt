package com.dorbetia.sawa.emoji

import androidx.annotation.DrawableRes

/**
 * A page of the emoji picker: its tab icon and its emojis.
 */
interface ZpEmojiCategory {
    @get:DrawableRes
    val icon: Int

    val emojis: Array<ZpEmoji>
}
