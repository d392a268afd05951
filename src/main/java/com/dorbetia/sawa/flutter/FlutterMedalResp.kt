/*
 * Serializable response holding a medal list that may be absent entirely.
 */
package com.dorbetia.sawa.flutter

import kotlinx.serialization.Serializable

@Serializable
data class FlutterMedalResp(
    val medals: List<FlutterMedalInfo>? = null
)
