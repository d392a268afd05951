/*
 * Serializable present model whose id and count are required, while name and icon default to null.
 */
package com.dorbetia.pk.arab.ui.audio2.present.model

import kotlinx.serialization.Serializable

@Serializable
data class PresentBaseInfo(
    val id: Int,
    val name: String? = null,
    val icon: String? = null,
    val num: Int
)
