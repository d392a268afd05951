/*
 * Defines the four colour styles that Saudi room cards cycle through. AudioRoomSaudiViewHolder
 * indexes this list by adapter position modulo four, so its size and order decide which card gets
 * which look. JvmName fixes the generated class name for Java callers.
 */
@file:JvmName("AudioRoomSaudiViewHolderKt")

package com.dorbetia.pk.arab.ui.audioroom

import com.dorbetia.pk.arab.R

/**
 * Each entry pairs a card background, a lock image and two wave colours. Each wave colour pair
 * shares one RGB value: the start is fully opaque (FF alpha) and the end fully transparent (00
 * alpha), in the AARRGGBB form that Color.parseColor accepts.
 */
val saudiRoomCardConfigs: List<RoomCardConfig> = listOf(
    RoomCardConfig(
        defaultDrawableRes = R.drawable.room_card_bg_01_new,
        lockDrawableRes = R.drawable.bg_password_room_avatar_shadow_1,
        waveStartColor = "#FFC2A5E2", waveEndColor = "#00C2A5E2",
    ),
    RoomCardConfig(
        defaultDrawableRes = R.drawable.room_card_bg_02_new,
        lockDrawableRes = R.drawable.bg_password_room_avatar_shadow_2,
        waveStartColor = "#FFA6AFEB", waveEndColor = "#00A6AFEB",
    ),
    RoomCardConfig(
        defaultDrawableRes = R.drawable.room_card_bg_03_new,
        lockDrawableRes = R.drawable.bg_password_room_avatar_shadow_3,
        waveStartColor = "#FF99B5EA", waveEndColor = "#0099B5EA",
    ),
    RoomCardConfig(
        defaultDrawableRes = R.drawable.room_card_bg_04_new,
        lockDrawableRes = R.drawable.bg_password_room_avatar_shadow_4,
        waveStartColor = "#FFADA3DD", waveEndColor = "#00ADA3DD",
    )
)
