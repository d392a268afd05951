/*
 * Room level holding an icon, a level number and a grey icon that Gson reads from the grey_icon
 * key; the constructor defaults each string to empty and the level to zero.
 */
package com.dorbetia.sawa.growth.bean

import com.google.gson.annotations.SerializedName

/**
 * 房间等级
 */
class RoomLevel(
    /**
     * 房间定级icon
     */
    val icon: String = "",
    /**
     * 房间对应级别
     */
    val level: Int = 0,
    /**
     * 灰色房间定级icon
     */
    @SerializedName("grey_icon")
    val greyIcon: String = ""
) {
    /**
     * 是否有效：任一icon不为空
     */
    fun isValid(): Boolean {
        return icon.isNotEmpty() || greyIcon.isNotEmpty()
    }
}
