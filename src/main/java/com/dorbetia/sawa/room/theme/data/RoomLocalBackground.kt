package com.dorbetia.sawa.room.theme.data

import androidx.annotation.DrawableRes

/**
 * @Desc 本地默认房间背景
 */
data class RoomLocalBackground(
    val id: Int,
    @DrawableRes val iconRes: Int,
    @DrawableRes val roomBackgroundRes: Int,
): RoomBackground()
