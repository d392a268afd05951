/*
 * Holds one gift as parsed by Gson: snake_case JSON keys map onto fields through SerializedName,
 * and inPackage and selected are marked with Expose(false, false) and are meant to be set locally.
 * Every field except goodsId has a default, so a bare goods id is enough to build one.
 */
package com.dorbetia.pk.arab.ui.audio2.present.model

import com.dorbetia.sawa.base.others.Keep
import com.dorbetia.sawa.growth.bean.RoomLevel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class PresentInfo(
    @SerializedName("goods_id")
    val goodsId: Int,
    val name: String = "",
    val icon: String? = null,
    val price: Int = 0,
    var num: Int = 0,
    @SerializedName("animation")
    val effect: String? = null,
    @SerializedName("mp4_animation")
    val mp4effect: String? = null,
    @SerializedName("is_show_num")
    val isShowNum: Boolean = false,
    val type: Int = 2,
    var ambassador: String? = null,
    /**
     * 是否是背包的礼物
     */
    @Expose(deserialize = false, serialize = false)
    var inPackage: Boolean = false,
    /**
     * 当前是否选中
     */
    @Expose(deserialize = false, serialize = false)
    var selected: Boolean = false,
    val tag: PresentTag? = null,
    @SerializedName("is_mystery_boxes")
    val isMysteryBox: Boolean = false,
    @SerializedName("room_level")
    val level: RoomLevel? = null,
    val status: Int = 1,
) {
    /**
     * Two entries match when both goodsId and inPackage agree, so a backpack copy and a
     * non-backpack copy of the same goods id count as different; num, selected and every other
     * field are ignored.
     */
    fun isSame(other: PresentInfo): Boolean {
        return goodsId == other.goodsId && inPackage == other.inPackage
    }

    companion object {
        const val LUCKY_PAckAGE_ID = -1
        /**
         * Builds an entry with goodsId -1 and every other field left at its default, for example
         * price 0, type 2 and status 1.
         */
        fun createLuckyPackageInfo(): PresentInfo {
            return PresentInfo(LUCKY_PAckAGE_ID)
        }
    }
}
