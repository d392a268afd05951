/*
 * Gson model for one item of the home entry list, mapping the JSON keys back_bg and flip_type to
 * Kotlin properties; flipType is meant to be compared against the companion constants, and users
 * may be null.
 */
package com.dorbetia.pk.arab.room

import com.dorbetia.sawa.base.others.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HomeEntry(
    val type: Int,
    val icon: String,
    val name: String,
    val link: String,
    @SerializedName("back_bg")
    val backBackground: String?,
    /**
     * 翻转类型
     *
     * 0:永不翻转
     * 1:有数据时翻转
     * 默认:永不翻转
     *
     * @see FLIP_TYPE_NULL
     * @see FLIP_TYPE_RANK
     */
    @SerializedName("flip_type")
    val flipType: Int,
    val users: List<HomeEntryUser>?
) {
    /**
     * Known flipType values; 0 and 1 are the only ones defined.
     */
    companion object {
        /**
         * 永不翻转
         */
        const val FLIP_TYPE_NULL = 0

        /**
         * 有数据时翻转
         */
        const val FLIP_TYPE_RANK = 1

    }
}
