/*
 * Holds an invite message with rid, icon, nickname, chatRoomName and invitationId, layered on the
 * shared id, conversation, direction and time fields of SawaIMMessage.
 */
package com.dorbetia.sawa.im

import com.dorbetia.sawa.im.base.IMDirect

data class SawaGrowthInviteMessage(
    override val id: String,
    override val conversationId: String,
    override val direct: IMDirect,
    override val time: Long,

    val rid: Int,
    val icon: String,
    val nickname: String,
    val chatRoomName: String,
    val invitationId: Int
) : SawaIMMessage(
    id = id,
    conversationId = conversationId,
    direct = direct,
    time = time,
)
