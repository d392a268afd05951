/*
 * Lists the three read states a message can take.
 */
package com.dorbetia.sawa.live.im.bean

enum class MessageState {
    UNREAD, // 未读
    READ, // 已读
    READ_AGAIN,
}
