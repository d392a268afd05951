package com.dorbetia.sawa.im

import com.dorbetia.sawa.im.base.IMDirect

/**
 * IM安全模式表情
 */
data class SawaIMSafeModelEmojiMessage(
    override val id: String,
    override val conversationId: String,
    override val direct: IMDirect,
    override val time: Long,
    /**
     * 要显示的图片地址
     */
    val url: String,
) : SawaIMMessage(
    id,
    conversationId,
    direct,
    time,
)
