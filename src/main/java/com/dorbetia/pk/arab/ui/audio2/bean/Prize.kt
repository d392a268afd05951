/*
 * Holds one prize entry read from JSON by Gson; every field has a default for missing keys.
 */
package com.dorbetia.pk.arab.ui.audio2.bean

import com.google.gson.annotations.SerializedName

data class Prize(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String = "",
    @SerializedName("icon") val icon: String = "",
    @SerializedName("price") val price: Int = 1,
    @SerializedName("num") val count: Int = 1,
    /**
     * 等级名称
     */
    @SerializedName("level_name")
    val levelName: String = ""
)
