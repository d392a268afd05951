/*
 * Describes one game card in a room list and pairs its display fields with a GameInfo.
 */
package com.dorbetia.pk.arab.ui.audio2.bean

import com.dorbetia.pk.arab.bean.GameInfo

data class RoomGameCard(
    val name: String,
    val personNum: Int,
    var downloadType: Int,
    var progress: Int,
    val background: String,
    val gameInfo: GameInfo
) : RoomCard {
    /**
     * downloadType holds one of these states, and it and progress are var so they can change on
     * the same card.
     */
    companion object {
        const val TYPE_DONE = 0
        const val TYPE_DOWNLOADING = 1
        const val TYPE_UNZIPPING = 2
        const val TYPE_NEED_DOWNLOAD = 3
    }
}
