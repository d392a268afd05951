/*
 * Gson response for one page of the audio room list: rooms, optional ad groups and feed positions,
 * and whether more pages follow ("has_more").
 */
package com.dorbetia.pk.arab.ui.audio2.bean

import com.dorbetia.pk.arab.bean.RoomInfo
import com.dorbetia.sawa.base.others.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AudioRoomListResponse(
    val list: List<RoomInfo> = emptyList(),
    val ads: List<AudioRoomAdvertisingWithIndex>? = null,
    @SerializedName("has_more")
    val hasMore: Boolean = false,
    val feeds: List<FeedAdPosition>? = null
)
