package com.dorbetia.sawa.im

import com.dorbetia.sawa.im.base.IMDirect

/**
 *
 * 邀请玩游戏消息
 */
data class SawaIMGameInviteMessage(
    override val id: String,
    override val conversationId: String,
    override val direct: IMDirect,
    override val time: Long,
    val game: String,
) : SawaIMMessage(id, conversationId, direct, time)
