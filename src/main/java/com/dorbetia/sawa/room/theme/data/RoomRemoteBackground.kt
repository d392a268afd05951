package com.dorbetia.sawa.room.theme.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * @Desc 远程配置房间背景
 */
@Serializable
data class RoomRemoteBackground(
    val id: Int,
    @SerialName("background_url")
    val backgroundUrl: String? = null,
    @SerialName("background_svg")
    val backgroundSvga: String? = null,
    @SerialName("background_mp4")
    val backgroundMp4: String? = null,
    @SerialName("icon_url")
    val iconUrl: String? = null,
    /**
     * 占位 Id，对应本地可用（内置）的房间背景
     */
    @SerialName("placeholder_id")
    val placeholderId: Int = 0,
): RoomBackground()
