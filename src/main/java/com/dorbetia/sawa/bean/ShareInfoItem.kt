/*
 * Serializable share details, with sub_title mapped to subTitle and a numeric typ.
 */
package com.dorbetia.sawa.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ShareInfoItem(
    val id: Int,
    val title: String,
    @SerialName("sub_title")
    val subTitle: String,
    val link: String,
    val thumbnail: String,
    val typ: Int,
) {
    /**
     * Joins subtitle and link with one space, so "Hi" and "abc" give "Hi abc".
     */
    val shareText get() = "$subTitle $link"
}
