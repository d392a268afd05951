/*
 * Wraps one icon string for kotlinx.serialization; icon has no default, so decoding needs it
 * present.
 */
package com.dorbetia.pk.arab.bean

import kotlinx.serialization.Serializable

@Serializable
data class BigEmoji(
    var icon: String
)
