/*
 * Models a live announcement as a kotlinx-serializable LiveCommand; its orderId property is read
 * from and written to the JSON key order_id.
 */
package com.dorbetia.pk.arab.manager.live2.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding still succeeds when keys are absent, giving null,
 * empty or zero values.
 */
@Serializable
data class LiveAnnouncement(
    val action: LiveAnnouncementAction? = null,
    val bg: String = "",
    val giftIcon: String = "",
    val level: Int = 0,
    val type: Int = 0,
    @SerialName("order_id")
    val orderId: String = "",
    val texts: List<LiveAnnouncementText> = listOf()
) : LiveCommand
