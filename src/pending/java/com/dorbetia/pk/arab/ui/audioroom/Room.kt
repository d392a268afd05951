package com.dorbetia.pk.arab.ui.audioroom

/**
 * Each subtype is a singleton with its own id, 1 to 5, none repeated. Each carries a non-empty
 * colour list whose length differs per room. Brush pairs two hex colours; background is one.
 */
sealed class Room(val id: Int, val colors: List<RoomColor>)  {
    object SingingRoom : Room(1, listOf(
        RoomColor(brush = "#ffc42a" to "#ffe355", background = "#ff8b08")
    ))

    object ChatRoom : Room(2, listOf(
        RoomColor(brush = "#1ce4be" to "#3fe4e3", background = "#00b4b4"),
        RoomColor(brush = "#6deb99" to "#93f4b0", background = "#3ab77f"),
    ))

    /**
     * The list has ten entries but only three distinct colour sets. Repeats are kept as written,
     * so size and positions count them.
     */
    object FriendRoom : Room(3, listOf(
        RoomColor(brush = "#28abf1" to "#40f2ff", background = "#199fe7"),
        RoomColor(brush = "#28abf1" to "#40f2ff", background = "#199fe7"),
        RoomColor(brush = "#28abf1" to "#40f2ff", background = "#199fe7"),
        RoomColor(brush = "#28abf1" to "#40f2ff", background = "#199fe7"),
        RoomColor(brush = "#1e5cff" to "#3269ff", background = "#3068ff"),
        RoomColor(brush = "#47c2f3" to "#5bf4ff", background = "#26b0ff"),
        RoomColor(brush = "#47c2f3" to "#5bf4ff", background = "#26b0ff"),
        RoomColor(brush = "#47c2f3" to "#5bf4ff", background = "#26b0ff"),
        RoomColor(brush = "#47c2f3" to "#5bf4ff", background = "#26b0ff"),
        RoomColor(brush = "#47c2f3" to "#5bf4ff", background = "#26b0ff"),
    ))

    object DateRoom : Room(4, listOf(
        RoomColor(brush = "#866ef8" to "#ba8fff", background = "#9930f8"),
        RoomColor(brush = "#ff60ac" to "#ff88e9", background = "#fb23b0"),
        RoomColor(brush = "#f15dff" to "#ff9de7", background = "#fd3ddf"),
        RoomColor(brush = "#f890ff" to "#ceadff", background = "#a75ff7"),
    ))

    object OtherRoom : Room(5, listOf(
        RoomColor(brush = "#a6aac0" to "#c8c5dc", background = "#646774"),
        RoomColor(brush = "#a6b2c0" to "#c5d6dc", background = "#737d85"),
    ))
}
