package com.dorbetia.sawa.im

import com.dorbetia.sawa.im.base.IMDirect

/**
 * 通话结束
 *
 * 时间是Message时间，不是通话时长
 * @param duration 通话时长
 */
data class SawaIMPhoneFinishMessage(
    override val id: String,
    override val conversationId: String,
    override val direct: IMDirect,
    override val time: Long,
    val duration: Int,
) : SawaIMMessage(
    id, conversationId, direct, time,
)
