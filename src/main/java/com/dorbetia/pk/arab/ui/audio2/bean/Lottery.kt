/*
 * Gson model of a lottery win: the winner, the room where it happened and the prizes won.
 */
package com.dorbetia.pk.arab.ui.audio2.bean

import com.google.gson.annotations.SerializedName

data class Lottery(
    @SerializedName("uid")
    val uid: Int, // 中奖用户id
    @SerializedName("nickname")
    val nickname: String, // 中奖用户昵称
    @SerializedName("rid")
    val rid: Int, // 发生中奖的房间
    @SerializedName("room_name")
    val roomName: String, // 发生中奖的房间名称
    @SerializedName("prizes")
    val prizes: List<Prize>
)
