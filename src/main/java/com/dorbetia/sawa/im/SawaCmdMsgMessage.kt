/*
 * Models a command message whose only extra payload is a content string, while id, conversation,
 * direction and time go to the SawaIMMessage constructor.
 */
package com.dorbetia.sawa.im

import com.dorbetia.sawa.im.base.IMDirect

data class SawaCmdMsgMessage(
    override val id: String,
    override val conversationId: String,
    override val direct: IMDirect,
    override val time: Long,
    val content: String
) : SawaIMMessage(
    id = id,
    conversationId = conversationId,
    direct = direct,
    time = time,
)
