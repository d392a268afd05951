/*
 * Defines six built-in local room backgrounds with ids 1 to 6, gathers them into one list, and
 * adds accessors over the sealed background types. The id accessor branches on the local or remote
 * subtype, and a remote background resolves to a local one by looking up its own id, then its
 * placeholderId, then falling back to dark; for example, remote id 9 with placeholderId 3 resolves
 * to blue.
 */
@file:JvmName("RoomRemoteBackgroundKt")

package com.dorbetia.sawa.room.theme.data

import com.dorbetia.sawa.R

/**
 * Final fallback when neither id nor placeholderId matches, including the default placeholderId of
 * 0.
 */
val BACKGROUND_DARK = RoomLocalBackground(
    id = 1,
    iconRes = R.drawable.ic_room_theme_icon_normal,
    roomBackgroundRes = R.drawable.background
)

val BACKGROUND_PURPLE = RoomLocalBackground(
    id = 2,
    iconRes = R.drawable.ic_purple_round,
    roomBackgroundRes = R.drawable.background_purple
)

val BACKGROUND_BLUE = RoomLocalBackground(
    id = 3,
    iconRes = R.drawable.ic_blue_round,
    roomBackgroundRes = R.drawable.background2
)

val BACKGROUND_RED = RoomLocalBackground(
    id = 4,
    iconRes = R.drawable.ic_red_round,
    roomBackgroundRes = R.drawable.background_red
)

val BACKGROUND_ORANGE = RoomLocalBackground(
    id = 5,
    iconRes = R.drawable.ic_orange_round,
    roomBackgroundRes = R.drawable.background_orange
)

val BACKGROUND_GREEN = RoomLocalBackground(
    id = 6,
    iconRes = R.drawable.ic_green_round,
    roomBackgroundRes = R.drawable.background3
)

/**
 * Lookups use firstOrNull, so ids here should stay unique.
 */
val localRoomBackgrounds = listOf(
    BACKGROUND_DARK,
    BACKGROUND_PURPLE,
    BACKGROUND_BLUE,
    BACKGROUND_RED,
    BACKGROUND_ORANGE,
    BACKGROUND_GREEN,
)

/**
 * Exhaustive over the sealed class, so a new subtype needs a branch here.
 */
val RoomBackground.backgroundId: Int
    get() = when (this) {
        is RoomLocalBackground -> {
            id
        }
        is RoomRemoteBackground -> {
            id
        }
    }

/**
 * 获取占位本地房间背景
 */
val RoomRemoteBackground.placeholderLocalBackground: RoomLocalBackground
    get() {
        //本地有同样风格的背景，优先使用
        return localRoomBackgrounds.firstOrNull { it.id == id }
            //否则使用对应的占位背景
            ?: localRoomBackgrounds.firstOrNull { it.id == placeholderId }
            //以上都找不到，使用默认
            ?: BACKGROUND_DARK
    }
