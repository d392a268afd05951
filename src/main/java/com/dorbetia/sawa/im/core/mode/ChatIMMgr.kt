/*
 * Passes private-chat messages from MsgCenter on to the listeners held by AbsIMMgr, logging each
 * one received or sent.
 */
package com.dorbetia.sawa.im.core.mode

import com.dorbetia.sawa.im.base.IMMessage
import com.dorbetia.sawa.im.core.IMLogger
import com.dorbetia.sawa.im.core.IMsgDispatcher
import com.dorbetia.sawa.im.core.MsgCenter

object ChatIMMgr : AbsIMMgr() {
    init {
        // Registration runs in the object initializer, so nothing is forwarded until ChatIMMgr is
        // first referenced.
        MsgCenter.registerChatDispatcher(object : IMsgDispatcher {
            override fun onMessageReceive(message: IMMessage) {
                IMLogger.d("onMessageReceive: 收到私聊消息")
                notifyIMMessageReceived(message)
            }

            override fun onMessageSend(message: IMMessage) {
                IMLogger.d("onMessageSend: 发送私聊消息")
                notifyIMMessageSend(message)
            }
        })
    }
}
