/*
 * Converts a room theme status into a RoomRemoteBackground for the theme layer.
 */
package com.dorbetia.sawa.room.property

import com.dorbetia.sawa.room.theme.data.RoomRemoteBackground

/**
 * Copies the id and all three background sources, and null sources pass through unchanged.
 * placeholderId is not carried over.
 */
fun RoomThemeStatus.toRoomBackground(): RoomRemoteBackground {
    return RoomRemoteBackground(
        id = id,
        backgroundUrl = backgroundUrl,
        backgroundSvga = backgroundSvga,
        backgroundMp4 = backgroundMp4
    )
}
