/*
 * Routes group-chat traffic that MsgCenter dispatches into AbsIMMgr's listener notifications,
 * logging each received or sent message first.
 */
package com.dorbetia.sawa.im.core.mode

import com.dorbetia.sawa.im.base.IMMessage
import com.dorbetia.sawa.im.core.IMLogger
import com.dorbetia.sawa.im.core.IMsgDispatcher
import com.dorbetia.sawa.im.core.MsgCenter

object GroupChatIMMgr : AbsIMMgr() {
    init {
        // This registration happens on first use of GroupChatIMMgr, so earlier group messages
        // never reach its listeners.
        MsgCenter.registerGroupChatDispatcher(object : IMsgDispatcher {
            override fun onMessageReceive(message: IMMessage) {
                IMLogger.d("onMessageReceive: 收到群聊消息")
                notifyIMMessageReceived(message)
            }

            override fun onMessageSend(message: IMMessage) {
                IMLogger.d("onMessageSend: 发送群聊消息")
                notifyIMMessageSend(message)
            }
        })
    }
}
