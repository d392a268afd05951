/*
 * Immutable data message with one text field, msg, plus the id, conversation, direction and time
 * passed to SawaIMMessage.
 */
package com.dorbetia.sawa.im

import com.dorbetia.sawa.im.base.IMDirect

data class SawaIMInviteFollowMessage(
    override val id: String,
    override val conversationId: String,
    override val direct: IMDirect,
    override val time: Long,
    val msg: String,
): SawaIMMessage(id, conversationId, direct, time)
