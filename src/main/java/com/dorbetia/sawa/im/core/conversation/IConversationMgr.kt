/*
 * Defines the contract for a conversation manager: a lifecycle through init and destroy, reads and
 * edits of conversations and their messages keyed by conversation id, and registration of
 * UpdateListener callbacks.
 */
package com.dorbetia.sawa.im.core.conversation

import com.dorbetia.sawa.im.base.IMConversation
import com.dorbetia.sawa.im.base.IMMessage

interface IConversationMgr {

    // 初始化
    fun init()

    // 销毁
    fun destroy()

    // 获取所有会话
    fun getAllConversations(): Map<String, IMConversation>

    // 获取某个会话
    fun getConversation(conversationId: String?): IMConversation?

    // 删除某个会话
    fun deleteConversation(conversationId: String)

    // 获取某个会话的所有消息
    fun getConversationMessages(conversationId: String): List<IMMessage>

    // 加载某个会话的消息
    fun loadMoreMsgFromDB(conversationId: String, msgId: String?, pageSize: Int): List<IMMessage>

    // 标记某个会话所有的消息为已读
    fun markAllMessagesAsRead(conversationId: String)

    // 标记某个消息为已读
    fun markMessageAsRead(message: IMMessage)

    // 删除某条消息
    fun removeMessage(conversationId: String, msgId: String)

    /**
     * Registers a callback for conversation changes; the listener must not be null.
     */
    fun addListener(listener: UpdateListener)

    /**
     * Accepts null, unlike addListener.
     */
    fun removeListener(listener: UpdateListener?)
}
