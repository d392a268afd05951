/*
 * Serializable pairing of a seat number with a decor id sent as decor_id.
 */
package com.dorbetia.sawa.room.setting.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RoomDecorSeatDecor(val seat: Int, @SerialName("decor_id")val decorId : Int)
