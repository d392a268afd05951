/*
 * Serializable host invitation record carrying profile fields, an is_in_room flag mapped to
 * isInRoom, and an integer status.
 */
package com.dorbetia.sawa.pk.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RoomHostInvitationItem(
    val uid: Int,
    val nickname: String,
    val icon: String,
    val sex: Int,
    val age: Int,
    @SerialName("is_in_room")
    val isInRoom: Boolean,
    val status: Int
){
    /**
     * Named values for status: 0 and 1.
     */
    companion object {
        const val STATUS_NOT_INVITED = 0
        const val STATUS_CAN_INVITED = 1
    }
}
