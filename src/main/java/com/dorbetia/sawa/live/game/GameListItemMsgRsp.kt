/*
 * Holds the game entries parsed from the response's entries field; may be null.
 */
package com.dorbetia.sawa.live.game

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
class GameListItemMsgRsp {
    @SerializedName("entries")
    val items: List<GameItem>? = null
}
