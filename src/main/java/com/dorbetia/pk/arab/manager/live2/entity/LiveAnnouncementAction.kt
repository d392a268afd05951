/*
 * Serializable pair of an optional icon and url, each null when omitted.
 */
package com.dorbetia.pk.arab.manager.live2.entity

import kotlinx.serialization.Serializable

@Serializable
data class LiveAnnouncementAction(
    val icon: String? = null,
    val url: String? = null,
)
