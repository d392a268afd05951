/*
 * Holds one member's serializable profile; only contribution can be changed after construction.
 */
package com.dorbetia.sawa.growth.bean

import kotlinx.serialization.Serializable

@Serializable
class RoomTravelMemberItem(
    val uid: Int,
    val nickname: String,
    val icon: String,
    var contribution: Int,
    val sex: Int,
    val age: Int,
    val status: Int
){
}
