/*
 * Message record holding one url beside the id, conversation, direct and time values passed to
 * SawaIMMessage.
 */
package com.dorbetia.sawa.im

import com.dorbetia.sawa.im.base.IMDirect

data class SawaIMSvgaMessage(
    override val id: String,
    override val conversationId: String,
    override val direct: IMDirect,
    override val time: Long,
    val url: String
) : SawaIMMessage(id, conversationId, direct, time)
