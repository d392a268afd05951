package com.dorbetia.pk.arab.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 获取游戏状态接口返回
 */
@Serializable
@Parcelize
class GameStatusResponse(
    var players: ArrayList<GamePlayer> = arrayListOf(),

    var status : Int = 0,//	状态

    @SerialName("game_id") var gameId : Int = 0,
    @SerialName("game_opts") var gameOpts : RoomGameOptions? = null,

    /**
     * The wire key is spelled "my_cntrib"; the string must match the payload, while the property
     * name can change.
     */
    @SerialName("my_cntrib") var myContrib : Int = 0,//	我的贡献分

    @SerialName("mvp_uid") var mvpUid : Int = 0,
    @SerialName("mvp_cntrib") var mvpContrib : Int = 0
) : Parcelable
