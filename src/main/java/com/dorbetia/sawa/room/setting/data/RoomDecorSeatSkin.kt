/*
 * Serializable holder for one seat skin's decor id, sent as decor_id.
 */
package com.dorbetia.sawa.room.setting.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RoomDecorSeatSkin(@SerialName("decor_id")val decorId : Int)
