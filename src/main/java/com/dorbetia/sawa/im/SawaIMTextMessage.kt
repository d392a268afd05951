/*
 * Message record holding a text string beside the four values passed to SawaIMMessage; copy() can
 * replace any of the five.
 */
package com.dorbetia.sawa.im

import com.dorbetia.sawa.im.base.IMDirect

data class SawaIMTextMessage(
    override val id: String,
    override val conversationId: String,
    override val direct: IMDirect,
    override val time: Long,
    val text: String
) : SawaIMMessage(id, conversationId, direct, time)
