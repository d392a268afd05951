/*
 * Members reply decoded by kotlinx.serialization. Items, offset and limit have initializers, so
 * missing keys give an empty first page.
 */
package com.dorbetia.sawa.growth.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class GetMembersResult(
    val host: RoomTravelMemberItem,
    val total: Int,
    @SerialName("my_status")
    val myStatus: Int,
    @SerialName("invitation_id")
    val invitationId: Int,
    @SerialName("member_cnt")
    val memberCount: Int,
    @SerialName("max_member")
    val maxMember: Int
) {
    var items: List<RoomTravelMemberItem> = arrayListOf()
    var offset: Int = 0
    var limit: Int = 0
}
