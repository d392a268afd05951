/*
 * Holds the palette of card colours that AudioRoomViewHolder picks from at random when a room has
 * no cached colour. Each RoomColor pairs two gradient colour strings, used top then bottom for the
 * card background, with a text colour string.
 */
@file:JvmName("AudioRoomViewHolderKt")

package com.dorbetia.pk.arab.ui.audioroom

/**
 * Nineteen entries, and repeats raise their odds: the #47c2f3 pair, listed five times, is picked
 * with probability 5/19, and the #28abf1 pair, listed four times, with 4/19.
 */
val defaultCardColors = listOf(
        RoomColor(backgroundColors = Pair("#ffc42a", "#ffe355"), textColor = "#ff8b08"),
        RoomColor(backgroundColors = Pair("#1ce4be", "#3fe4e3"), textColor = "#00b4b4"),
        RoomColor(backgroundColors = Pair("#6deb99", "#93f4b0"), textColor = "#3ab77f"),
        RoomColor(backgroundColors = Pair("#28abf1", "#40f2ff"), textColor = "#199fe7"),
        RoomColor(backgroundColors = Pair("#28abf1", "#40f2ff"), textColor = "#199fe7"),
        RoomColor(backgroundColors = Pair("#28abf1", "#40f2ff"), textColor = "#199fe7"),
        RoomColor(backgroundColors = Pair("#28abf1", "#40f2ff"), textColor = "#199fe7"),
        RoomColor(backgroundColors = Pair("#1e5cff", "#3269ff"), textColor = "#3068ff"),
        RoomColor(backgroundColors = Pair("#47c2f3", "#5bf4ff"), textColor = "#26b0ff"),
        RoomColor(backgroundColors = Pair("#47c2f3", "#5bf4ff"), textColor = "#26b0ff"),
        RoomColor(backgroundColors = Pair("#47c2f3", "#5bf4ff"), textColor = "#26b0ff"),
        RoomColor(backgroundColors = Pair("#47c2f3", "#5bf4ff"), textColor = "#26b0ff"),
        RoomColor(backgroundColors = Pair("#47c2f3", "#5bf4ff"), textColor = "#26b0ff"),
        RoomColor(backgroundColors = Pair("#866ef8", "#ba8fff"), textColor = "#9930f8"),
        RoomColor(backgroundColors = Pair("#ff60ac", "#ff88e9"), textColor = "#fb23b0"),
        RoomColor(backgroundColors = Pair("#f15dff", "#ff9de7"), textColor = "#fd3ddf"),
        RoomColor(backgroundColors = Pair("#f890ff", "#ceadff"), textColor = "#a75ff7"),
        RoomColor(backgroundColors = Pair("#a6aac0", "#c8c5dc"), textColor = "#646774"),
        RoomColor(backgroundColors = Pair("#a6b2c0", "#c5d6dc"), textColor = "#737d85"),
)
