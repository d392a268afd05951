/*
 * Serializable event holding a name and its JSON property map.
 */
package com.dorbetia.sawa.sensors

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class SensorsDataResp(
    val name: String,
    val props: Map<String, JsonElement>,
)
