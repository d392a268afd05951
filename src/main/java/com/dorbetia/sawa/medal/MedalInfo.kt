/*
 * Serializable medal record whose lit state arrives as an integer flag.
 */
package com.dorbetia.sawa.medal

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MedalInfo(
    val id: Int,
    val name: String,
    val level: Int = 0,
    val icon: String = "",
    val desc: String = "",
    val desc2: String = "",
    @SerialName("is_light") val isLight: Int = 0/*1:点亮*/
) {
    /**
     * Only the value 1 counts as lit; the default 0 and any other value do not.
     */
    fun isLightOn(): Boolean = isLight == 1
}
