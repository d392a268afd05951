/*
 * Holds a snapshot of one conversation and forwards message loading, read marking and removal to
 * the conversation manager from SawaIMAgent, keyed by conversationId. It also caches a non-empty
 * preview text against the id of the last message.
 */
package com.dorbetia.sawa.im.base

import com.dorbetia.sawa.im.core.SawaIMAgent
import com.dorbetia.sawa.im.getPreviewText
import com.dorbetia.sawa.im.toSawaIMMessage

data class IMConversation(
    val conversationType: IMConversationType,
    val conversationId: String,
    val unreadMessagesCount: Int,
    val lastUpdateTime: Long,
    val lastMessage: IMMessage?,
) {

    /**
     * These are body properties, so they are left out of equals, hashCode and copy, and a copied
     * conversation starts with an empty cache.
     */
    private var lastMessageId = ""
    private var lastPreviewText = ""

    val allMessages get() = SawaIMAgent.getConversationMgr().getConversationMessages(conversationId)

    fun loadMoreMsgFromDB(startMsgId: String?, pageSize: Int): List<IMMessage> {
        return SawaIMAgent.getConversationMgr().loadMoreMsgFromDB(conversationId, startMsgId, pageSize)
    }

    /**
     * 获取会话预览文本，从消息db加载消息，倒叙加载，直到有预览文字为止
     */
    fun loadNotEmptyPreview(): String {
        // The cache hits only when lastMessage is non-null and its id matches the stored id; an
        // empty result is never cached, so it reloads on each call.
        if (lastMessageId.isNotEmpty() && lastMessage?.id == lastMessageId) {
            return lastPreviewText
        }
        val emptyStartMsgId = ""
        val maxLoop = 10
        val messages = loadMoreMsgFromDB(emptyStartMsgId, maxLoop)
        messages.reversed().forEach {
            // 倒叙查找，直到有文字
            val preview = it.toSawaIMMessage().getPreviewText()
            if (preview.isNotEmpty()) {
                lastPreviewText = preview
                lastMessageId = lastMessage?.id ?: it.id
                return preview
            }
        }
        return ""
    }

    fun markAllMessagesAsRead() {
        SawaIMAgent.getConversationMgr().markAllMessagesAsRead(conversationId)
    }

    fun removeMessage(msgId: String) {
        SawaIMAgent.getConversationMgr().removeMessage(conversationId, msgId)
    }
}
