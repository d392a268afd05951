package com.dorbetia.sawa.im.core

import com.dorbetia.sawa.im.base.IMMessage

/**
 * 消息分发器
 */
interface IMsgDispatcher {

    /**
     * 接收到消息
     * @param message 消息实体
     */
    fun onMessageReceive(message: IMMessage)

    /**
     * 消息已发送
     * @param message 消息实体
     */
    fun onMessageSend(message: IMMessage)

}
