package com.dorbetia.sawa.im

import com.dorbetia.sawa.im.base.IMDirect

/**
 * 对方离开房间
 */
data class SawaIMLeaveRoomMessage(
    override val id: String,
    override val conversationId: String,
    override val direct: IMDirect,
    override val time: Long,
): SawaIMMessage(id, conversationId, direct, time)
