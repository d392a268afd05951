/*
 * Gson model for one friend square post: the poster's profile, the post text and the room it links
 * to, with country and room read from snake_case keys.
 */
package com.dorbetia.sawa.live.friends.square

import com.dorbetia.sawa.base.others.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FriendSquareItem(
    val id: String?,
    val tag: String,
    val nickname: String,
    val uid: Int,
    val content: String,
    val icon: String? = null,
    @SerializedName("country_name") val country: String? = "",
    val sex: Int,
    val age: Int,
    @SerializedName("room_item") val roomItem: FriendSquareRoomItem
)
