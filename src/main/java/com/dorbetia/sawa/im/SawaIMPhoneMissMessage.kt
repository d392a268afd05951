package com.dorbetia.sawa.im

import com.dorbetia.sawa.im.base.IMDirect

/**
 * 未接听电话消息
 */
data class SawaIMPhoneMissMessage(
    override val id: String,
    override val conversationId: String,
    override val direct: IMDirect,
    override val time: Long,
) : SawaIMMessage(
    id, conversationId, direct, time,
)
