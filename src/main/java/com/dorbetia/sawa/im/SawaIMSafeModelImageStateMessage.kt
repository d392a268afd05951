/*
 * Message record that adds a MessageState and an image URL to the id, conversation, direct and
 * time values it passes to SawaIMMessage.
 */
package com.dorbetia.sawa.im

import com.dorbetia.sawa.im.base.IMDirect
import com.dorbetia.sawa.live.im.bean.MessageState

data class SawaIMSafeModelImageStateMessage(
    override val id: String,
    override val conversationId: String,
    override val direct: IMDirect,
    override val time: Long,
    val state: MessageState,
    val imageUrl: String
) : SawaIMMessage(id, conversationId, direct, time)
