/*
 * Gson-read room advertisement that turns into a room list card chosen by its jump type.
 */
package com.dorbetia.pk.arab.ui.audio2.bean

import com.dorbetia.pk.arab.bean.GameInfo
import com.dorbetia.sawa.base.others.Keep
import com.google.gson.annotations.SerializedName

import kotlin.random.Random

@Keep
data class AudioRoomAdvertising(
    val name: String,
    val link: String,
    val banner: String,
    @SerializedName("jump_type")
    val jumpType: Int,
    val game: GameInfo? = null,

    val background: String? = null
) {
    companion object {
        const val TYPE_NO_JUMP = 1
        const val TYPE_H5 = 2
        const val TYPE_APP_PAGE = 3
        const val TYPE_GAME = 4
    }

    /**
     * Only TYPE_GAME gives a game card, and gives null when game is missing; every other jump
     * type, unknown ones included, gives an advertising card.
     */
    fun convert(): RoomCard? = when(jumpType) {
        TYPE_GAME -> {
            game?.let {
                // The second argument is drawn from min inclusive to max exclusive, e.g. min 5,
                // max 8 gives 5, 6 or 7; max must exceed min or nextInt throws. A null background
                // becomes an empty string.
                RoomGameCard(name, Random.nextInt(it.min, it.max), 0, 0, background ?: "", it)
            }
        }
        else -> RoomAdvertisingCard(name, link, banner)
    }
}
