/*
 * Serializable search result for one user: id, nickname, icon and status, with sex and age
 * defaulting to zero.
 */
package com.dorbetia.sawa.growth.bean

import kotlinx.serialization.Serializable

@Serializable
class RoomTravelSearchItem (
        var uid: Int,
        var nickname: String,
        var icon:String,
        var status: Int,
        var sex:Int = 0,
        var age: Int = 0
)
