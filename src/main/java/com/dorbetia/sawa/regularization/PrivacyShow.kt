/*
 * Serializable flag, update date and optional title and content for a privacy notice.
 */
package com.dorbetia.sawa.regularization

import kotlinx.serialization.Serializable

@Serializable
data class PrivacyShow(
    val show: Boolean,
    val update_date: String,
    val title: String?,
    val content: String?
)
