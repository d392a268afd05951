/*
 * Change-game IM message that carries only the base fields: id, conversation, direction and time.
 */
package com.dorbetia.sawa.im

import com.dorbetia.sawa.im.base.IMDirect

data class ChangeGameMessage(
    override val id: String,
    override val conversationId: String,
    override val direct: IMDirect,
    override val time: Long,
) : SawaIMMessage(id, conversationId, direct, time)
