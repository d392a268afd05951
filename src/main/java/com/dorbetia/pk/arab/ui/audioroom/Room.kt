/*
 * Defines a closed set of room kinds, each a singleton pairing an integer id with a list of
 * RoomColor palettes. Because the class is sealed, a when over Room can cover all five subtypes
 * without an else branch.
 */
package com.dorbetia.pk.arab.ui.audioroom

/**
 * Each subtype is a singleton with its own id, 1 to 5, none repeated. Each carries a non-empty
 * colour list whose length differs per room. backgroundColors pairs two hex colours; textColor is one.
 */
sealed class Room(val id: Int, val colors: List<RoomColor>)  {
    /**
     * Holds exactly one palette, so any index other than 0 is out of range.
     */
    object SingingRoom : Room(1, listOf(
        RoomColor(backgroundColors = "#ffc42a" to "#ffe355", textColor = "#ff8b08")
    ))

    /**
     * Two distinct palettes, at indices 0 and 1.
     */
    object ChatRoom : Room(2, listOf(
        RoomColor(backgroundColors = "#1ce4be" to "#3fe4e3", textColor = "#00b4b4"),
        RoomColor(backgroundColors = "#6deb99" to "#93f4b0", textColor = "#3ab77f"),
    ))

    /**
     * Ten entries but only three distinct palettes: indices 0 to 3 repeat one, index 4 stands
     * alone, and 5 to 9 repeat another, so a uniform pick by index yields that last palette five
     * times in ten.
     */
    object FriendRoom : Room(3, listOf(
        RoomColor(backgroundColors = "#28abf1" to "#40f2ff", textColor = "#199fe7"),
        RoomColor(backgroundColors = "#28abf1" to "#40f2ff", textColor = "#199fe7"),
        RoomColor(backgroundColors = "#28abf1" to "#40f2ff", textColor = "#199fe7"),
        RoomColor(backgroundColors = "#28abf1" to "#40f2ff", textColor = "#199fe7"),
        RoomColor(backgroundColors = "#1e5cff" to "#3269ff", textColor = "#3068ff"),
        RoomColor(backgroundColors = "#47c2f3" to "#5bf4ff", textColor = "#26b0ff"),
        RoomColor(backgroundColors = "#47c2f3" to "#5bf4ff", textColor = "#26b0ff"),
        RoomColor(backgroundColors = "#47c2f3" to "#5bf4ff", textColor = "#26b0ff"),
        RoomColor(backgroundColors = "#47c2f3" to "#5bf4ff", textColor = "#26b0ff"),
        RoomColor(backgroundColors = "#47c2f3" to "#5bf4ff", textColor = "#26b0ff"),
    ))

    /**
     * Four distinct palettes, valid indices 0 to 3.
     */
    object DateRoom : Room(4, listOf(
        RoomColor(backgroundColors = "#866ef8" to "#ba8fff", textColor = "#9930f8"),
        RoomColor(backgroundColors = "#ff60ac" to "#ff88e9", textColor = "#fb23b0"),
        RoomColor(backgroundColors = "#f15dff" to "#ff9de7", textColor = "#fd3ddf"),
        RoomColor(backgroundColors = "#f890ff" to "#ceadff", textColor = "#a75ff7"),
    ))

    /**
     * Two palettes, the same count as ChatRoom's list.
     */
    object OtherRoom : Room(5, listOf(
        RoomColor(backgroundColors = "#a6aac0" to "#c8c5dc", textColor = "#646774"),
        RoomColor(backgroundColors = "#a6b2c0" to "#c5d6dc", textColor = "#737d85"),
    ))
}
