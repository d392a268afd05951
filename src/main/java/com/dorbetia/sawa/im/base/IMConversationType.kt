/*
 * Lists the kinds of conversation; UNKNOWN is the default on IMMessage.
 */
package com.dorbetia.sawa.im.base

/**
 * 会话类型
 */
enum class IMConversationType {
    UNKNOWN,
    CHAT,
    CHAT_ROOM,
    GROUP_CHAT,
}
