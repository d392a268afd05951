/*
 * Adapts the chat SDK reached through EaseManager to the IConversationMgr contract. Each query
 * looks up the SDK conversation by id through chatManager and converts what it finds with
 * EMMsgConverter into IMConversation or IMMessage objects. Change pushes flow from the SDK's
 * conversation dispatcher into cvsDispatcherListener, which converts them and hands them to
 * notifyConversationUpdate from AbsConversationMgr. init and destroy add and remove that one
 * listener, so they should be called in pairs on the same instance.
 */
package com.dorbetia.sawa.im.core.conversation

import com.dorbetia.pk.arab.base.BaseApp
import com.dorbetia.pk.arab.im.ConversationDispatcher
import com.dorbetia.pk.arab.im.EaseManager
import com.dorbetia.sawa.im.base.IMConversation
import com.dorbetia.sawa.im.base.IMMessage
import com.dorbetia.sawa.im.core.ThreadTaskHelper
import com.dorbetia.sawa.im.core.converter.EMMsgConverter
import com.tencent.bugly.crashreport.CrashReport

class EMConversationMgr : AbsConversationMgr() {

    override fun init() {
        // Registers the same listener instance that destroy removes.
        EaseManager.get(BaseApp.sApp).cvsDispatcher.addListener(cvsDispatcherListener)
    }

    // Converts the changed conversations on the IO thread, then notifies listeners on the IM thread
    private val cvsDispatcherListener = ConversationDispatcher.UpdateListener { list ->
        ThreadTaskHelper.runInIO {
            // A null list from the dispatcher yields an empty map, so listeners are still
            // notified, with no entries.
            val cvs = mutableMapOf<String, IMConversation>().apply {
                list?.forEach {
                    put(it.key, EMMsgConverter.convertConversation(it.value))
                }
            }
            notifyConversationUpdate(cvs)
        }
    }

    override fun destroy() {
        EaseManager.get(BaseApp.sApp).cvsDispatcher.removeListener(cvsDispatcherListener)
    }

    override fun getAllConversations(): Map<String, IMConversation> {
        return mutableMapOf<String, IMConversation>().apply {
            // A new map is built and every conversation converted on each call; a null from
            // allConversations gives an empty map.
            EaseManager.get(BaseApp.sApp).chatManager.allConversations?.forEach {
                put(it.key, EMMsgConverter.convertConversation(it.value))
            }
        }
    }

    override fun getConversation(conversationId: String?): IMConversation? {
        // An unknown id gives null rather than a converted object.
        return EaseManager.get(BaseApp.sApp).chatManager.getConversation(conversationId)
            ?.let { EMMsgConverter.convertConversation(it) }
    }

    override fun deleteConversation(conversationId: String) {
        // Unlike the other operations, deletion goes through EaseManager itself rather than its
        // chatManager.
        EaseManager.get(BaseApp.sApp).deleteConversation(conversationId)
    }

    override fun getConversationMessages(conversationId: String): List<IMMessage> {
        // An unknown conversation or a null message list both give an empty list.
        return EaseManager.get(BaseApp.sApp).chatManager.getConversation(conversationId)
            ?.allMessages?.map { EMMsgConverter.convertEMMessage(it) }
            ?: emptyList()
    }

    override fun loadMoreMsgFromDB(
        conversationId: String,
        msgId: String?,
        pageSize: Int
    ): List<IMMessage> {
        // Any exception from the lookup, the paging or the conversion is reported to Bugly and
        // turned into an empty list, so callers cannot tell a failure from having no more
        // messages.
        return try {
            EaseManager.get(BaseApp.sApp).chatManager.getConversation(conversationId)
                ?.loadMoreMsgFromDB(msgId, pageSize)?.map { EMMsgConverter.convertEMMessage(it) }
                ?: emptyList()
        } catch (e: Exception) {
            CrashReport.postCatchedException(e)
            emptyList()
        }
    }

    override fun markAllMessagesAsRead(conversationId: String) {
        EaseManager.get(BaseApp.sApp).chatManager.getConversation(conversationId)?.let { conv ->
            conv.lastMessage?.apply { isUnread = false }
            // The last message's own unread flag is cleared in addition to this SDK call.
            conv.markAllMessagesAsRead()
        }
    }

    override fun markMessageAsRead(message: IMMessage) {
        EaseManager.get(BaseApp.sApp).chatManager.getConversation(message.conversationId)
            ?.markMessageAsRead(message.id)
        // The caller's copy is marked read even when no conversation matches the message's
        // conversationId.
        message.isUnread = false
    }

    override fun removeMessage(conversationId: String, msgId: String) {
        // An unknown conversation is ignored without an error.
        EaseManager.get(BaseApp.sApp).chatManager.getConversation(conversationId)
            ?.removeMessage(msgId)
    }
}
