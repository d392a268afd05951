/*
 * Holds a family membership change as an immutable message. It passes the shared id, conversation,
 * direction and time fields to SawaIMMessage and adds a subtype code, family id and family name.
 */
package com.dorbetia.sawa.im

import com.dorbetia.sawa.im.base.IMDirect

/**
 * 用户家族成员状态变化消息
 */
data class SawaGrowthMemberMessage(
    override val id: String,
    override val conversationId: String,
    override val direct: IMDirect,
    override val time: Long,
    /**
     * 消息子类型
     */
    val subType: Int,
    /**
     * 家族Id
     */
    val rid: Int,
    /**
     * 家族名称
     */
    val chatRoomName: String,
) : SawaIMMessage(id, conversationId, direct, time) {

    /**
     * Integer codes 1 to 6, one for each membership change. They are plain val rather than const,
     * so Java code reads them through the Companion getters.
     */
    companion object {
        /**
         * 同意入族
         */
        val TYPE_AGREE_JOIN = 1

        /**
         * 退出家族
         */
        val TYPE_QUIT = 2

        /**
         * 被踢出家族
         */
        val TYPE_KICK_OUT = 3

        /**
         * 退出家族进入黑名单
         */
        val TYPE_QUIT_BLACK_LIST = 4

        /**
         * 加入家族
         */
        val TYPE_JOIN_FULL_MEMBER = 5

        /**
         * 拉黑成员
         */
        val TYPE_JOIN_BLACK_LIST = 6
    }
}
