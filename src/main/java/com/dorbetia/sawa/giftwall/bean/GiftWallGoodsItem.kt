/*
 * Holds one gift decoded by kotlinx.serialization from snake_case JSON keys, with each default
 * filling a key the JSON omits.
 */
package com.dorbetia.sawa.giftwall.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

//小标题下面的礼物
@Serializable
class GiftWallGoodsItem {
    @SerialName("goods_id")
    var id = 0
    @SerialName("goods_name")
    var name = ""
    var icon = ""
    @SerialName("icon_gray")
    var iconGray = ""
    @SerialName("need_num")
    var needNum = 0
    @SerialName("gain_num")
    var gainNum = 0
    /**
     * Decoded as its own flag rather than computed from gainNum and needNum.
     */
    @SerialName("is_light")
    var isLight = false
}
