/*
 * Converts the synced box state into the immutable model, or returns null when status has no
 * matching GameBoxStatus.
 */
package com.dorbetia.sawa.live.game.box.model

fun RoomGameBoxStatus.toModel(): RoomGameBoxStatusModel? {
    // For example, status 3 gives DRAWING, while 9 matches nothing and returns null before any
    // field is copied.
    val gameBoxStatus = GameBoxStatus.values().firstOrNull { it.value == status } ?: return null

    // Null icon and topIcon become empty strings, while preIcon and drawEffect keep their nulls.
    return RoomGameBoxStatusModel(
        icon = icon.orEmpty(),
        level = level,
        process = process,
        totalProcess = totalProcess,
        target = target,
        status = gameBoxStatus,
        limitTs = limitTs,
        drawReadyTs = drawReadyTs,
        drawStartTs = drawStartTs,
        drawEndTs = drawEndTs,
        topIcon = topIcon.orEmpty(),
        topUid = topUid,
        count = count,
        preIcon = preIcon,
        drawEffect = drawEffect
    )
}
