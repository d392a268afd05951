/*
 * Holds one decoded item and picks which asset to show. Missing fields decode as empty or zero,
 * and viewType is set after construction.
 */
package com.dorbetia.sawa.decoration.bean

import android.text.TextUtils
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class MicWaveItem(
    val aid: Int,
    val name: String = "",
    val icon: String = "",
    val animation: String = "",
    @SerialName("mp4_animation")
    val mp4Animation: String = "", //MP4动画
    val method: String = "",
    val seconds: Int = 0,
    @SerialName("able_buy")
    val ableBuy: Boolean = false,
    @SerialName("expire_at")
    val expireAt: Long = 0
){
    object TYPE {
        const val TITLE = 0
        const val NORMAL = 2
        const val EMPTY = 1
    }

    /**
     * Returns the first non-empty of mp4Animation, animation and icon. If all three are empty, it
     * returns the empty icon.
     */
    fun getUseAnimation(): String {
        return if (!TextUtils.isEmpty(mp4Animation)) {
            mp4Animation
        } else if (!TextUtils.isEmpty(animation)) {
            animation
        } else {
            icon
        }
    }

    /**
     * Defaults to NORMAL; TITLE and EMPTY values must be assigned explicitly.
     */
    var viewType: Int = TYPE.NORMAL
}
