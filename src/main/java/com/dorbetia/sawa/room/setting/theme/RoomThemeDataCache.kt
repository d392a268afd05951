/*
 * Process-wide singleton holding theme-setting state: the last response, the last tab and scroll
 * position, the user's chosen themes, and the ids the room originally had. saveData stores a
 * response and derives the original ids from it through saveRawId. clear puts every field back to
 * its declared default, including the tab back to the background tab.
 */
package com.dorbetia.sawa.room.setting.theme

import com.dorbetia.sawa.room.setting.data.RoomThemeResponse
import com.dorbetia.sawa.room.theme.data.RoomBackground
import com.dorbetia.sawa.room.theme.data.RoomSeatDecorItem
import com.dorbetia.sawa.room.theme.data.RoomSeatSkin

/**
 * 主题配置临时缓存，保存当前 tab 与滚动位置、用户配置的主题以及原始主题 ID
 */
object RoomThemeDataCache {
    const val TAB_THEME_DECOR = 0
    const val TAB_THEME_SKIN = 1
    const val TAB_THEME_BACKGROUND = 2

    var roomThemeResponse: RoomThemeResponse? = null
    /**
     * Starts on the background tab, and clear returns it there.
     */
    var tab: Int = TAB_THEME_BACKGROUND
    var firstPosition: Int = 0
    var firstPositionOffset: Int = 0

    // 缓存用户配置了的主题
    var cacheRoomTypeID: Int = -1
    var cacheRoomBackground: RoomBackground? = null
    var cacheRoomSeatSkin: RoomSeatSkin? = null
    var cacheSeatDecors: Map<Int, RoomSeatDecorItem>? = null

    // 原始的主题 ID
    var rawBackgroundId: Int = 0
    var rawSeatSkinId: Int = 0
    var rawSeatDecor: Map<Int, Int> = emptyMap()

    fun saveData(data: RoomThemeResponse) {
        roomThemeResponse = data
        // These locals shadow the properties of the same names; the fields are only written
        // through saveRawId.
        val rawBackgroundId = data.roomDecor.roomBackground.id
        val rawSeatSkinId = data.roomDecor.roomSeatSkin.id
        // Each seat decor becomes a key/item pair, the pairs form a map where a later duplicate
        // key wins, and each item is then reduced to its id.
        val rawSeatDecor =
            data.roomDecor.seatDecors.map { it.toItemPair() }.toMap().mapValues { it.value.id }
        saveRawId(backgroundID = rawBackgroundId, skinID = rawSeatSkinId, decors = rawSeatDecor)
    }

    fun saveLocation(tab: Int, firstPosition: Int, offset: Int) {
        this.tab = tab
        this.firstPosition = firstPosition
        this.firstPositionOffset = offset
    }

    fun saveRawId(
        backgroundID: Int,
        skinID: Int,
        decors: Map<Int, Int>,
    ) {
        this.rawBackgroundId = backgroundID
        this.rawSeatSkinId = skinID
        this.rawSeatDecor = decors
    }

    fun clear() {
        roomThemeResponse = null
        tab = TAB_THEME_BACKGROUND
        firstPosition = 0
        firstPositionOffset = 0

        cacheRoomBackground = null
        cacheRoomSeatSkin = null
        cacheSeatDecors = null
        cacheRoomTypeID = -1

        rawBackgroundId = 0
        rawSeatSkinId = 0
        rawSeatDecor = emptyMap()
    }
}
