package com.dorbetia.sawa.im

import com.dorbetia.sawa.im.base.IMDirect

/**
 * 家族等级变化消息
 */
data class SawaGrowthUpgradeMessage constructor(
    override val id: String,
    override val conversationId: String,
    override val direct: IMDirect,
    override val time: Long,
    /**
     * 原始家族id
     */
    val rid: Int,
    /**
     * 家族名
     */
    val chatRoomName: String,
    /**
     * 之前等级
     */
    val fromLevel: String,
    /**
     * 之前等级icon
     */
    val fromLevelIcon: String,
    /**
     * 现在等级
     */
    val toLevel: String,
    /**
     * 现在等级icon
     */
    val toLevelIcon: String,
    /**
     * 下一等级所需（可能是人数、也可能是资产）
     */
    val nextLevel: String
): SawaIMMessage(id, conversationId, direct, time)
