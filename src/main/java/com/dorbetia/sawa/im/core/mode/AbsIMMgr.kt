/*
 * Holds listeners, each tied to an optional conversation id, and passes sent and received messages
 * out to them. Adding, removing and both notify methods touch the map only inside
 * ThreadTaskHelper.runInMain, so changes and deliveries all go through that one path.
 */
package com.dorbetia.sawa.im.core.mode

import com.dorbetia.sawa.im.base.IMMessage
import com.dorbetia.sawa.im.core.OnIMMessageListener
import com.dorbetia.sawa.im.core.ThreadTaskHelper

open class AbsIMMgr {

    @JvmField
    val messageListeners = HashMap<OnIMMessageListener, String?>()

    fun addIMMessageListener(conversationId: String?, listener: OnIMMessageListener) {
        ThreadTaskHelper.runInMain {
            messageListeners[listener] = conversationId
        }
    }

    fun notifyIMMessageReceived(message: IMMessage){
        ThreadTaskHelper.runInMain {
            messageListeners.forEach {
                //会话id为空监听所有会话
                if (it.value.isNullOrEmpty()){
                    it.key.onMessageReceived(message)
                    // Skipping the second check keeps a catch-all listener from being called twice
                    // when the message's conversationId is itself empty and the filter is "".
                    return@forEach
                }
                //监听指定会话
                if (message.conversationId == it.value){
                    it.key.onMessageReceived(message)
                }

            }
        }
    }

    fun notifyIMMessageSend(message: IMMessage){
        ThreadTaskHelper.runInMain {
            messageListeners.forEach {
                //会话id为空监听所有会话
                if (it.value.isNullOrEmpty()){
                    it.key.onMessageSend(message)
                    // Same early skip as in notifyIMMessageReceived, so a catch-all listener gets
                    // each sent message once.
                    return@forEach
                }
                //监听指定会话
                if (message.conversationId == it.value){
                    it.key.onMessageSend(message)
                }

            }
        }
    }

    fun removeIMMessageListener(listener: OnIMMessageListener) {
        ThreadTaskHelper.runInMain {
            messageListeners.remove(listener)
        }
    }
}
