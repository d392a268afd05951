/*
 * Keeps only the base fields, leaving origin null, and isUiMessage accepts it as a UI message.
 */
package com.dorbetia.sawa.im

import com.dorbetia.sawa.im.base.IMDirect

data class SawaIMNotSupportMessage(
    override val id: String,
    override val conversationId: String,
    override val direct: IMDirect,
    override val time: Long,
) : SawaIMMessage(id, conversationId, direct, time)
