/*
 * Serializable payload pairing share_info with an optional room_level. Its link, shareText and
 * title getters read through to shareInfo.
 */
package com.dorbetia.sawa.bean

import com.dorbetia.sawa.growth.bean.RoomLevelIcon
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ShareData(
    @SerialName("share_info")
    val shareInfo: ShareInfoItem,
    @SerialName("room_level")
    val roomLevel: RoomLevelIcon?,
) {
    /**
     * These are computed on every access, so they always match the current shareInfo.
     */
    val link: String get() = shareInfo.link
    val shareText get() = shareInfo.shareText
    val title get() = shareInfo.title
}
