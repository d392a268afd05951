/*
 * Serializable text run; omitted fields decode to non-bold with empty color and content.
 */
package com.dorbetia.pk.arab.manager.live2.entity

import kotlinx.serialization.Serializable

@Serializable
data class LiveAnnouncementText(
    val bolder: Boolean = false,
    val color: String = "",
    val content: String = "",
)
