/*
 * Serializable mall decoration entry that maps snake_case JSON keys; only the two ids lack
 * defaults, so every other key may be absent.
 */
package com.dorbetia.sawa.decoration.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class DecorationMallItem(
    @SerialName("mall_id")
    val mallId: Int,
    @SerialName("item_id")
    val itemId: Int,

    val name: String = "",
    @SerialName("original_coin")
    val originalCoin: Int = 0,

    val coin: Int = 0,
    val days: Int = 0,
    val icon: String = "",
    val animation: String = "",
    @SerialName("mp4_animation")
    val mp4Animation: String = "",//MP4动画
    val have: Boolean = false,
    val label: String = "",
    val seconds: Int = 0
) {
    var selected: Boolean = false

    //商城卡片上的动画是否忽略，默认忽略
    var ignoreAnim: Boolean = true

    /**
     * Computed on each read with no backing field, so it is not serialized; it returns
     * mp4Animation when that is non-empty, otherwise animation.
     */
    val animUrl: String get() = if (mp4Animation.isNotEmpty()) mp4Animation else animation
}
