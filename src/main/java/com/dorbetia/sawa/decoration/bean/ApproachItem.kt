/*
 * Holds one entry decoded with kotlinx.serialization, mapping snake_case JSON keys onto
 * properties, and adds a list-row kind plus a choice between its two animation sources. Only
 * approachId and expireAt must be present in the input; every other field falls back to its
 * default.
 */
package com.dorbetia.sawa.decoration.bean

import android.text.TextUtils
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ApproachItem(
    @SerialName("approach_id") val approachId: Int,
    val icon: String = "",
    var name: String = "",
    val animation: String = "",
    @SerialName("mp4_animation") val mp4Animation: String = "",
    val method: String = "",
    val seconds: Int = 0,
    @SerialName("able_buy") val ableBuy: Boolean = false,
    @SerialName("expire_at") val expireAt: Long
) {

    var viewType = TYPE.NORMAL//默认正常Item

    /**
     * Prefers mp4Animation and falls back to animation only when mp4Animation is null or empty.
     */
    val useAnimation
        get() = if (!TextUtils.isEmpty(mp4Animation)) {
            mp4Animation
        } else {
            animation
        }


    object TYPE {
        const val TITLE = 0
        const val EMPTY = 1
        const val NORMAL = 2
    }
}
