package com.dorbetia.sawa.im

import com.dorbetia.sawa.im.base.IMDirect

/**
 *
 * 游戏状态消息
 */
data class SawaIMGameStateMessage(
    override val id: String,
    override val conversationId: String,
    override val direct: IMDirect,
    override val time: Long,
    val status: GameState,
) : SawaIMMessage(id, conversationId, direct, time)
