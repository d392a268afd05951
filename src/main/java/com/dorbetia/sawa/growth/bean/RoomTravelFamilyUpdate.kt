/*
 * Serializable record linking a room id and a user id with an integer status.
 */
package com.dorbetia.sawa.growth.bean

import kotlinx.serialization.Serializable

@Serializable
class RoomTravelFamilyUpdate(
    val rid:Int,
    val uid:Int,
    val status:Int
)
