package com.dorbetia.sawa.im

import com.dorbetia.sawa.im.base.IMDirect
import com.dorbetia.sawa.live.im.bean.MessageState

/**
 * IM安全模式原生图片
 */
data class SawaIMSafeModelImageMessage(
    override val id: String,
    override val conversationId: String,
    override val direct: IMDirect,
    override val time: Long,
    /**
     * 要显示的图片地址
     */
    val url: String,
    /**
     * 图片状态
     */
    val state: MessageState,
) : SawaIMMessage(
    id,
    conversationId,
    direct,
    time,
)
