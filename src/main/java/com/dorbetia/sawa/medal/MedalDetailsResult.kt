/*
 * Serializable level and medal list; absent fields decode as zero and an empty list.
 */
package com.dorbetia.sawa.medal

import kotlinx.serialization.Serializable

@Serializable
data class MedalDetailsResult(
    val level: Int = 0,
    val details: List<MedalInfo> = ArrayList(),
)
