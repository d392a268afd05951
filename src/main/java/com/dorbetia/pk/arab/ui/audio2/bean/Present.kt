/*
 * Gson model of a gift sent in a room, naming the sender and receiver by id and nickname, the
 * room, and the gift itself as a Prize.
 */
package com.dorbetia.pk.arab.ui.audio2.bean

import com.google.gson.annotations.SerializedName

data class Present(
    @SerializedName("from_uid")
    val fromUid: Int, // 送礼用户id
    @SerializedName("from_nickname")
    val fromNickname: String, // 送礼用户昵称
    @SerializedName("to_uid")
    val toUid: Int, // 收礼用户id
    @SerializedName("to_nickname")
    val toNickname: String, // 收礼用户昵称
    @SerializedName("rid")
    val rid: Int, // 发生送礼的房间
    @SerializedName("room_name")
    val roomName: String, // 发生送礼的房间名称
    @SerializedName("present")
    val present: Prize
)
