/*
 * Holds a chat message that invites the reader to a room, adding a room id, name, icon, title and
 * content to the base message fields.
 */
package com.dorbetia.sawa.im

import com.dorbetia.sawa.im.base.IMDirect

/**
 * As a data class, its equality and copy cover all nine constructor properties, not only the four
 * passed to SawaIMMessage.
 */
data class SawaIMRoomInviteMessage(
    override val id: String,
    override val conversationId: String,
    override val direct: IMDirect,
    override val time: Long,
    val rid: Int,
    val roomName: String,
    val icon: String,
    val title: String,
    val content: String,
) : SawaIMMessage(
    id, conversationId, direct, time,
)
