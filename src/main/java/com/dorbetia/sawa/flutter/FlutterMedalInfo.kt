/*
 * Serializable medal record whose defaulted properties may be missing from incoming data, so only
 * id and name are required.
 */
package com.dorbetia.sawa.flutter

import kotlinx.serialization.Serializable

@Serializable
data class FlutterMedalInfo (
        val id: Int,
        val name: String,
        val level: Int = 0,
        val icon: String = "",
        val desc: String = "",
        val desc2: String = "",
        val is_light: Int = 0,
)
