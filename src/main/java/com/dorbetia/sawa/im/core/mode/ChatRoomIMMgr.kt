/*
 * Connects the MsgCenter chat-room dispatcher to the AbsIMMgr listeners, so each received or sent
 * chat-room message is logged and then delivered.
 */
package com.dorbetia.sawa.im.core.mode

import com.dorbetia.sawa.im.base.IMMessage
import com.dorbetia.sawa.im.core.IMLogger
import com.dorbetia.sawa.im.core.IMsgDispatcher
import com.dorbetia.sawa.im.core.MsgCenter

object ChatRoomIMMgr : AbsIMMgr() {
    init {
        // The dispatcher is registered only when ChatRoomIMMgr is first accessed, since Kotlin
        // object init is lazy.
        MsgCenter.registerChatRoomDispatcher(object : IMsgDispatcher{
            override fun onMessageReceive(message: IMMessage) {
                IMLogger.d("onMessageReceive: 收到聊天室消息")
                notifyIMMessageReceived(message)
            }

            override fun onMessageSend(message: IMMessage) {
                IMLogger.d("onMessageSend: 发送聊天室消息")
                notifyIMMessageSend(message)
            }
        })
    }
}
