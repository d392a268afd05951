/*
 * Serializable dialog button pairing an identifying key with its display text.
 */
package com.dorbetia.sawa.live.reactive

import kotlinx.serialization.Serializable

@Serializable
data class ReactiveButtonModel(
    val key: String,
    val text: String
)
