/*
 * A kotlinx.serialization model of one gift item that maps snake_case JSON keys onto properties
 * and gives defaults for absent fields.
 */
package com.dorbetia.sawa.giftchallenge.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * goodsId has no default, so decoding fails when goods_id is missing; num and ambassador are var,
 * so callers can change them after decoding.
 */
@Serializable
data class GiftGoodsItem(
    @SerialName("goods_id")
    val goodsId: Int,
    val name: String = "",
    val icon: String? = null,
    val price: Int = 0,
    var num: Int = 0,//赠送的数量
    @SerialName("animation")
    val effect: String? = null,
    @SerialName("mp4_animation")
    val mp4effect: String? = null,
    @SerialName("is_show_num")
    val isShowNum: Boolean = false,
    val type: Int = 2,
    var ambassador: String? = null,
    @SerialName("is_mystery_boxes")
    val isMysteryBox: Boolean = false
)
