package com.dorbetia.sawa.im.core.conversation

import com.dorbetia.sawa.im.base.IMConversation
import com.dorbetia.sawa.im.base.IMMessage

class WSConversationMgr : AbsConversationMgr() {
    override fun init() {
        TODO("Not yet implemented")
    }

    override fun destroy() {
        TODO("Not yet implemented")
    }

    override fun getAllConversations(): Map<String, IMConversation> {
        TODO("Not yet implemented")
    }

    override fun getConversation(conversationId: String?): IMConversation? {
        TODO("Not yet implemented")
    }

    override fun deleteConversation(conversationId: String) {
        TODO("Not yet implemented")
    }

    override fun getConversationMessages(conversationId: String): List<IMMessage> {
        TODO("Not yet implemented")
    }

    override fun loadMoreMsgFromDB(
        conversationId: String,
        msgId: String?,
        pageSize: Int
    ): List<IMMessage> {
        TODO("Not yet implemented")
    }

    override fun markAllMessagesAsRead(conversationId: String) {
        TODO("Not yet implemented")
    }

    override fun markMessageAsRead(message: IMMessage) {
        TODO("Not yet implemented")
    }

    override fun removeMessage(conversationId: String, msgId: String) {
        TODO("Not yet implemented")
    }

    override fun addListener(listener: UpdateListener) {
        TODO("Not yet implemented")
    }

    override fun removeListener(listener: UpdateListener?) {
        TODO("Not yet implemented")
    }
}
