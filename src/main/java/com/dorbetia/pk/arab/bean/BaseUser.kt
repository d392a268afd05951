/*
 * Holds user profile fields for kotlinx.serialization; every field has a default, so missing keys
 * decode as zero or empty.
 */
package com.dorbetia.pk.arab.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BaseUser(
    val uid: Int = 0,
    @SerialName("display_uid")
    val displayUid: Int = 0,
    val nickname: String = "",
    val icon: String = "",
    val sex: Int = 0,
    val age: Int = 0,
    val level: Int = 0
)
