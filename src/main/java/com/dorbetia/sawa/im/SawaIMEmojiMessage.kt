package com.dorbetia.sawa.im

import com.dorbetia.sawa.im.base.IMDirect

/**
 * 发送表情
 *
 * @param url 表情链接
 *
 */
data class SawaIMEmojiMessage(
    override val id: String,
    override val conversationId: String,
    override val direct: IMDirect,
    override val time: Long,
    val url: String
) : SawaIMMessage(id, conversationId, direct, time)
