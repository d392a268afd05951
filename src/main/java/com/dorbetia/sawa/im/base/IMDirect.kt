/*
 * Tells whether a message was sent or received by this side.
 */
package com.dorbetia.sawa.im.base

enum class IMDirect {
    // 发送方向的消息
    SEND,

    // 接收方向的消息
    RECEIVE,
}
