/*
 * Describes one headdress decoration decoded from serialized data. Every field except aid is
 * optional and defaults to empty, zero or false. It also holds a list row kind and picks which
 * media source to display.
 */
package com.dorbetia.sawa.decoration.bean

import android.text.TextUtils
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class HeaddressItem(
    val aid: Int,
    val name: String = "",
    val icon: String = "",
    val animation: String = "",
    @SerialName("mp4_animation")
    val mp4Animation: String = "",
    val method: String = "",
    val seconds: Int = 0,
    @SerialName("able_buy")
    val ableBuy: Boolean = false,
    @SerialName("expire_at")
    val expireAt: Long = 0,
) {
    /**
     * Row kinds for a list view; NORMAL is the default for every decoded item.
     */
    object TYPE {
        const val TITLE = 0
        const val EMPTY = 1
        const val NORMAL = 2
    }
    var viewType = TYPE.NORMAL

    // Prefers the MP4 animation, then the animation, then the static icon.
    val useAnimation: String
        get() = if (!TextUtils.isEmpty(mp4Animation)) {
            mp4Animation
        } else if (!TextUtils.isEmpty(animation)) {
            animation
        } else {
            icon
        }
}
