/*
 * Serializable pairing of a user id with an experience amount, listed in
 * RoomTravelExpUpdate.source.
 */
package com.dorbetia.sawa.growth.bean

import kotlinx.serialization.Serializable

@Serializable
class RoomTravelContribution(
    val uid: Int,
    val exp:Int
)
