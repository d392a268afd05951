package com.dorbetia.sawa.im

import com.dorbetia.sawa.im.base.IMDirect

/**
 * 取消关注消息
 * @param id 消息 ID
 * @param conversationId 会话 ID
 * @param direct 消息方向
 * @param time 消息时间
 */
data class SawaIMUnFollowMessage(
    override val id: String,
    override val conversationId: String,
    override val direct: IMDirect,
    override val time: Long
) : SawaIMMessage(id, conversationId, direct, time)
