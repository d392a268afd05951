/*
 * Serializable payload pairing an integer user id with rich-text extension data.
 */
package com.dorbetia.sawa.salon.model

import kotlinx.serialization.Serializable

@Serializable
data class SalonInviteResponse(
    val uid: Int,
    val ext: RichTextExt
)
