package com.dorbetia.sawa.im

import com.dorbetia.sawa.im.base.IMDirect

/**
 *
 * 关注消息
 */
data class SawaIMFollowMessage(
    override val id: String,
    override val conversationId: String,
    override val direct: IMDirect,
    override val time: Long,
) : SawaIMMessage(id, conversationId, direct, time)
