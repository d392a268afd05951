package com.dorbetia.sawa.im

import com.dorbetia.sawa.im.base.IMDirect

/**
 *
 * 客制化消息
 */
data class SawaIMCustomNotifyMessage(
    override val id: String,
    override val conversationId: String,
    override val direct: IMDirect,
    override val time: Long,
    val msg: String,
    val subTitle: String,
) : SawaIMMessage(id, conversationId, direct, time)
