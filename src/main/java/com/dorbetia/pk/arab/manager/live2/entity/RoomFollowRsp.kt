/*
 * Serializable payload with an AudienceInfoKt account, content text and the show_follow_button
 * flag; the mutable followed flag falls back to false when absent.
 */
package com.dorbetia.pk.arab.manager.live2.entity

import com.dorbetia.pk.arab.bean.AudienceInfoKt
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RoomFollowRsp(
    val account: AudienceInfoKt,
    val content: String,
    @SerialName("show_follow_button")
    val showFollowButton: Boolean,
    var followed: Boolean = false,
)
