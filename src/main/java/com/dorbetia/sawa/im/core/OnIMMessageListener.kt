package com.dorbetia.sawa.im.core

import com.dorbetia.sawa.im.base.IMMessage

/**
 * Same two callbacks as IMsgDispatcher, with receive named onMessageReceived.
 */
interface OnIMMessageListener {

    /**
     * 接收到消息
     * @param message 消息实体
     */
    fun onMessageReceived(message: IMMessage)

    /**
     * 消息已发送
     * @param message 消息实体
     */
    fun onMessageSend(message: IMMessage)
}
