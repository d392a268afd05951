/*
 * Wraps the Hyphenate chat SDK behind app-level IMConversation and IMMessage objects, keeps a
 * cached conversation list and pushes updates to registered listeners. SDK callbacks (conversation
 * changes, read marks, incoming messages) and local actions (send, mark read, delete) turn SDK
 * objects into app objects, usually on an IO coroutine. They then hand a new list to
 * notifyIMConversationsUpdated, which swaps the cache and calls conversation listeners on the main
 * thread. Listener lists are changed and walked only inside main-thread coroutines. Merely
 * touching the object runs init, which subscribes to the SDK and loads the first list.
 */
package com.dorbetia.sawa.im.base

import android.net.Uri
import com.dorbetia.pk.arab.base.GlobalContext
import com.dorbetia.pk.arab.im.ConversationDispatcher
import com.dorbetia.pk.arab.im.EaseManager
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMImageMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.chat.EMVoiceMessageBody
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * IM Manager
 */
object IMManager {
    /**
     * Obtained once with the global context; every SDK call in this object goes through it.
     */
    private val easeManager = EaseManager.get(GlobalContext.get())
    /**
     * MainScope dispatches to the main thread, so launches without an explicit dispatcher run
     * there; nothing here cancels it, so launched work lives as long as the object.
     */
    private val mainScope = MainScope()

    /**
     * Runs on first access of IMManager: it registers three SDK callbacks, then starts an initial
     * conversation load.
     */
    init {
        easeManager.cvsDispatcher.addListener(object :
            ConversationDispatcher.UpdateListener {
            // Adds and removes are ignored here; the conversation list is refreshed only through
            // onChanged and the other paths below.
            override fun onAdd(
                cvId: String?,
                cv: EMConversation?
            ) {
            }

            override fun onRemove(
                cvId: String?,
                cv: EMConversation?
            ) {
            }

            override fun onChanged(cvs: MutableMap<String, EMConversation>?) {
                // A null map becomes an empty list, which clears the cache and sends listeners an
                // empty list; toList builds the list before the switch to IO.
                val conversations = cvs?.values?.toList() ?: emptyList()
                mainScope.launch(Dispatchers.IO) {
                    val imConversationList = conversations.map { convertConversation(it) }
                    notifyIMConversationsUpdated(imConversationList)
                }
            }
        })
        // Both callbacks forward to the public mark methods on an IO coroutine; those methods post
        // the resulting cache update back to the main thread.
        easeManager.onMarkMessageAsReadListener = object : EaseManager.OnMarkMessageAsReadListener {
            override fun onMarkMessageAsRead(conversationId: String, messageId: String) {
                mainScope.launch(Dispatchers.IO) {
                    markMessagesAsRead(conversationId, messageId)
                }
            }

            override fun onMarkAllMessagesAsRead(conversationId: String) {
                mainScope.launch(Dispatchers.IO) {
                    markAllMessagesAsRead(conversationId)
                }
            }
        }
        easeManager.chatManager.addMessageListener(object : IMMessageListener {
            override fun onMessageReceived(messages: MutableList<EMMessage>?) {
                // A null or empty batch returns without any conversation refresh or listener call.
                if (messages == null || messages.isEmpty()) return
                // Converted once on the callback thread, so the conversation refresh and the
                // message listeners below share the same list.
                val imMessageList = messages.map { convertMessage(it) }
                mainScope.launch(Dispatchers.IO) {
                    // Update ConversationList
                    val conversationIds = imMessageList
                        .distinctBy { it.conversationId }
                        .map { it.conversationId }
                        .toMutableSet()
                    // If new IMMessage, updating existed conversation , otherwise query conversation
                    val imConversationList = cacheConversations.map { conversation ->
                        if (conversationIds.contains(conversation.conversationId)) {
                            // Re-queries each cached conversation that got a message and removes
                            // its id from the set, so the ids left over are conversations not yet
                            // cached. Example: cache [A, B], messages for B and C: B is refreshed,
                            // the set shrinks to {C}, C is appended, and the result is sorted
                            // newest first by lastUpdateTime.
                            return@map getConversationById(conversation.conversationId)
                                .apply { conversationIds.remove(conversation.conversationId) }
                        }
                        return@map conversation
                    }.toMutableList<IMConversation?>().apply {
                        // A lookup returning null is dropped by filterNotNull, so a cached
                        // conversation whose re-query fails disappears from the new list.
                        conversationIds.forEach { add(getConversationById(it)) }
                    }.filterNotNull().sortedByDescending { it.lastUpdateTime }
                    notifyIMConversationsUpdated(imConversationList)
                }
                // Notice Message Listeners
                mainScope.launch {
                    // Launched separately from the IO refresh above, so message listeners may run
                    // before the refreshed conversation list reaches conversation listeners.
                    messageListeners.forEach { it.onIMMessageReceived(imMessageList) }
                }
            }
        })

        // Initial load from the dispatcher's map; a null map yields an empty list.
        mainScope.launch(Dispatchers.IO) {
            val imConversationList = easeManager.cvsDispatcher.allConversations?.values?.map {
                convertConversation(it)
            } ?: listOf()
            notifyIMConversationsUpdated(imConversationList)
        }
    }

    // region Conversation Operation

    private val conversationsUpdatedListeners = mutableListOf<OnIMConversationsUpdatedListener>()

    /**
     * Add the conversation update listener
     * @param listener [OnIMConversationsUpdatedListener]
     */
    fun addIMConversationsUpdatedListener(listener: OnIMConversationsUpdatedListener) {
        // Posted to the main thread so it is ordered with the iteration in
        // notifyIMConversationsUpdated. The listener is registered only after this coroutine runs,
        // not when the call returns.
        mainScope.launch {
            conversationsUpdatedListeners.add(listener)
        }
    }

    /**
     * Remove the conversation update listener that was added before
     *  @param listener [OnIMConversationsUpdatedListener]
     */
    fun removeIMConversationsUpdatedListener(listener: OnIMConversationsUpdatedListener) {
        mainScope.launch {
            conversationsUpdatedListeners.remove(listener)
        }
    }

    /**
     * Starts empty until the first notify. It is written only in notifyIMConversationsUpdated on
     * the main thread, but read from IO coroutines and from the mark and delete methods on their
     * calling thread.
     */
    private var cacheConversations: List<IMConversation> = emptyList()

    /**
     * Get all Conversation [IMConversation]
     *
     * @return
     */
    fun getAllConversations(): List<IMConversation> {
        // Reads straight from the SDK rather than the cache and does not update the cache or
        // notify anyone.
        return easeManager.chatManager.allConversations.values.map {
            convertConversation(it)
        }
    }

    /**
     * Get the Conversation [IMConversation] with the given id
     *
     * @return
     */
    fun getConversationById(conversationId: String): IMConversation? {
        // Returns null when the SDK has no conversation with this id.
        return easeManager.chatManager.getConversation(conversationId)?.let { convertConversation(it) }
    }

    /**
     * Get UnreadCount of All Conversation
     *
     * @return
     */
    suspend fun fetchUnreadMessageCount(): Int {
        // Sums unreadMsgCount over all conversations; with none the result is 0.
        return easeManager.cvsDispatcher.allConversations.values.fold(0) { acc, conversation ->
            acc + conversation.unreadMsgCount
        }
    }

    /**
     * Load More Messages from DB
     *
     * @param conversationId
     * @param messageId
     * @param size
     * @return
     */
    suspend fun loadMoreMessage(conversationId: String, messageId: String?, size: Int): List<IMMessage> {
        // An id not in the dispatcher's map gives an empty list; otherwise the SDK loads up to
        // size messages from the given message id, and they are converted in order.
        val emConversation = easeManager.cvsDispatcher.allConversations[conversationId] ?: return listOf()
        return emConversation.loadMoreMsgFromDB(messageId, size).map {
            convertMessage(it)
        }
    }

    /**
     * Mark All Messages of One Conversation as READ
     *
     * @param conversationId
     */
    fun markAllMessagesAsRead(conversationId: String) {
        // An unknown conversation id does nothing and sends no notify.
        easeManager.chatManager.getConversation(conversationId)?.also { emConversation ->
            emConversation.markAllMessagesAsRead()
            // Builds the new list from the cache instead of re-querying, changing only the unread
            // count of the matching entry. If that conversation is not cached, listeners still get
            // an unchanged copy.
            val imConversationList = cacheConversations.map {
                if (it.conversationId == conversationId) {
                    return@map it.copy(unreadMessagesCount = 0)
                }
                return@map it
            }
            // Only update cv.unreadCount=0
            notifyIMConversationsUpdated(imConversationList)
        }
    }

    /**
     * Mark One Message as READ
     *
     * @param conversationId
     * @param messageId
     */
    fun markMessagesAsRead(conversationId: String, messageId: String) {
        easeManager.chatManager.getConversation(conversationId)?.also {
            it.markMessageAsRead(messageId)
            // The matching entry's unread count drops by one, clamped at zero: 3 becomes 2, 0
            // stays 0.
            val imConversationList = cacheConversations.map { oldConversation ->
                if (oldConversation.conversationId == conversationId) {
                    // u - 1
                    return@map oldConversation.copy(unreadMessagesCount = maxOf(oldConversation.unreadMessagesCount - 1, 0))
                }
                return@map oldConversation
            }
            // Only update cv.unreadCount-1
            notifyIMConversationsUpdated(imConversationList)
        }
    }

    /**
     * Delete Conversation
     *
     * @param conversationId
     */
    fun deleteConversation(conversationId: String) {
        // Removes the conversation in the SDK, then its voice files and photo directory through
        // easeManager.
        easeManager.chatManager.deleteConversation(conversationId, true)
        easeManager.deleteVoiceFile(conversationId)
        easeManager.deletePhotoDir(conversationId)
        // Removes every cached entry with this id; listeners are notified even if none matched.
        val imConversationList = cacheConversations.toMutableList().apply {
            removeAll { it.conversationId == conversationId }
        }
        notifyIMConversationsUpdated(imConversationList)
    }

    /**
     * The single place where the cache is replaced. Both the write and the listener calls happen
     * together in one main-thread coroutine, in the order the notifies were launched.
     */
    private fun notifyIMConversationsUpdated(conversationList: List<IMConversation>) {
        mainScope.launch {
            cacheConversations = conversationList
            conversationsUpdatedListeners.forEach {
                it.onIMConversationsUpdated(conversationList)
            }
        }
    }

    @Suppress("SpellCheckingInspection")
    private fun convertConversation(rawConversation: EMConversation): IMConversation {
        // Any exception reading the last message yields null, giving lastUpdateTime 0 and no
        // lastUpdateMessage, which puts that conversation last in the newest-first sorts.
        val rawLastMessage: EMMessage? = try {
            rawConversation.lastMessage
        } catch (ignore: Exception) { null }
        // Any SDK conversation type other than Chat and ChatRoom maps to UNKNOWN.
        val type = when (rawConversation.type) {
             EMConversation.EMConversationType.Chat -> IMConversationType.CHAT
             EMConversation.EMConversationType.ChatRoom -> IMConversationType.CHAT_ROOM
            else -> IMConversationType.UNKNOWN
        }
        return IMConversation(
            conversationId = rawConversation.conversationId(),
            type = type,
            unreadMessagesCount = rawConversation.unreadMsgCount,
            lastUpdateTime = rawLastMessage?.msgTime ?: 0L,
            lastUpdateMessage = rawLastMessage?.let { convertMessage(it) },
        )
    }

    private fun convertMessage(rawMessage: EMMessage): IMMessage {
        val msgId = rawMessage.msgId
        val conversationId = rawMessage.conversationId()
        // Anything other than SEND is treated as RECEIVE.
        val direct =
            if (rawMessage.direct() == EMMessage.Direct.SEND) IMDirect.SEND else IMDirect.RECEIVE
        val isRead = rawMessage.isUnread
        val timestamp = rawMessage.msgTime
        // Without an explicit type: link = 100, text = 201, image = 202, otherwise Int.MIN_VALUE
        val type = rawMessage.getIntAttribute("type", 0).let {
            // A non-zero "type" attribute wins; an explicit 0 is treated the same as no attribute.
            if (it != 0) return@let it
            val link = rawMessage.getStringAttribute("link", null)
            val linkTitle = rawMessage.getStringAttribute("link_title", null)
            // Both link and link_title must be non-blank; with only a link set, a text body still
            // gets 201. A voice body with no type attribute gets Int.MIN_VALUE.
            if (!link.isNullOrBlank() && !linkTitle.isNullOrBlank()) return@let 100
            return@let when (rawMessage.body) {
                is EMTextMessageBody -> 201
                is EMImageMessageBody -> 202
                else -> Int.MIN_VALUE
            }
        }

        // A null ext map becomes an empty map.
        val ext = rawMessage.ext() ?: emptyMap()
        // Body kinds other than text, image and voice become an empty text body.
        val body = when (val rawBody = rawMessage.body) {
            is EMTextMessageBody -> rawBody.run {
                IMTextMessageBody(message)
            }
            is EMImageMessageBody -> rawBody.run {
                IMImageMessageBody(width, height, localUri, remoteUrl, thumbnailUrl)
            }
            is EMVoiceMessageBody -> rawBody.run {
                IMVoiceMessageBody(localUri, remoteUrl, length)
            }
            else -> IMTextMessageBody("")
        }
        return IMMessage(msgId, conversationId, direct, timestamp, type, isRead, ext, body)
    }

    // endregion

    // region Message Operation

    private val messageListeners = mutableListOf<OnIMMessageListener>()

    /**
     * 添加消息监听器
     *
     * @param listener [OnIMMessageListener]
     */
    fun addIMMessageListener(listener: OnIMMessageListener) {
            // Posted to the main thread like the conversation listener methods, so it is ordered
            // with the iteration in sendMessage and onMessageReceived.
            mainScope.launch {
                messageListeners.add(listener)
        }
    }

    /**
     * 移除消息监听器
     *
     * @param listener
     */
    fun removeIMCMessageListener(listener: OnIMMessageListener) {
        mainScope.launch {
            messageListeners.remove(listener)
        }
    }

    /**
     * Send Message
     *
     * @param message
     * @param chatType
     */
    fun sendMessage(message: IMMessage, chatType: IMConversationType) {
        // The when has no else branch, so text, image and voice are the only body kinds it builds;
        // only the image's local URI is used, not its size or URLs.
        val rawMessage: EMMessage = when (val body = message.body) {
            is IMTextMessageBody -> {
                EMMessage.createTxtSendMessage(body.message, message.conversationId)
            }
            is IMImageMessageBody -> {
                EMMessage.createImageSendMessage(body.localUri, true, message.conversationId)
            }
            is IMVoiceMessageBody -> {
                EMMessage.createVoiceSendMessage(body.localUri, body.length, message.conversationId)
            }
        }

        // Only String, Boolean, Int and Long extras are copied onto the SDK message; values of any
        // other type are skipped.
        message.extra.forEach {
            val key = it.key
            when (val value = it.value) {
                is String -> rawMessage.setAttribute(key, value)
                is Boolean -> rawMessage.setAttribute(key, value)
                is Int -> rawMessage.setAttribute(key, value)
                is Long -> rawMessage.setAttribute(key, value)
                else -> {}
            }
        }

        // message.type is Preferential
        rawMessage.setAttribute("type", message.type)
        // set ChatType
        rawMessage.chatType = when (chatType) {
            // UNKNOWN and any other type fall back to a one-to-one Chat message.
            IMConversationType.CHAT -> EMMessage.ChatType.Chat
            IMConversationType.CHAT_ROOM -> EMMessage.ChatType.ChatRoom
            else -> EMMessage.ChatType.Chat
        }

        // Send Message
        easeManager.chatManager.sendMessage(rawMessage)
        // The local copy takes the SDK's msgId, replacing the empty id set by the create methods.
        val sendMessage = message.copy(msgId = rawMessage.msgId)
        val messages = listOf(sendMessage)
        // Update Cache
        mainScope.launch(Dispatchers.IO) {
            // Same refresh as for received messages, for one conversation: if it is cached it is
            // re-queried, otherwise it is looked up and appended, then the list is re-sorted
            // newest first.
            val conversationIds = messages
                .distinctBy { it.conversationId }
                .map { it.conversationId }
                .toMutableSet()
            // If new IMMessage, updating existed conversation , otherwise query conversation
            val imConversationList = cacheConversations.map { conversation ->
                if (conversationIds.contains(conversation.conversationId)) {
                    return@map getConversationById(conversation.conversationId)
                        .apply { conversationIds.remove(conversation.conversationId) }
                }
                return@map conversation
            }.toMutableList<IMConversation?>().apply {
                conversationIds.forEach { add(getConversationById(it)) }
            }.filterNotNull().sortedByDescending { it.lastUpdateTime }
            notifyIMConversationsUpdated(imConversationList)
        }
        // Notice Message Listeners
        mainScope.launch {
            // Called after the SDK send call returns; nothing here waits for or reports the
            // delivery result.
            messageListeners.forEach { it.onIMMessageSend(messages) }
        }
    }

    /**
     * Built locally with an empty msgId until sendMessage assigns one; type 201 matches what
     * convertMessage infers for a text body.
     */
    fun createTextSendMessage(text: String, toUser: String, extra: Map<String, Any>? = null): IMMessage {
        return IMMessage(
            msgId = "",
            conversationId = toUser,
            direct = IMDirect.SEND,
            timestamp = System.currentTimeMillis(),
            type = 201,
            isUnread = false,
            extra = extra ?: emptyMap(),
            body = IMTextMessageBody(text)
        )
    }

    /**
     * The gif id goes into the "game_name" extra, overwriting any caller value under that key, and
     * the text body carries only a placeholder.
     */
    fun createGifMessage(gifId: String, toUser: String, extra: Map<String, Any>? = null): IMMessage {
        return IMMessage(
            msgId = "",
            conversationId = toUser,
            direct = IMDirect.SEND,
            timestamp = System.currentTimeMillis(),
            type = 13,
            isUnread = false,
            extra = (extra ?: emptyMap()).toMutableMap().apply {
                put("game_name", gifId)
            },
            body = IMTextMessageBody("[GIF]")
        )
    }

    /**
     * Same layout as the GIF message: the SVGA URL is stored under "game_name", replacing any
     * caller value.
     */
    fun createSvgaMessage(svgaUrl: String, toUser: String, extra: Map<String, Any>? = null): IMMessage {
        return IMMessage(
            msgId = "",
            conversationId = toUser,
            direct = IMDirect.SEND,
            timestamp = System.currentTimeMillis(),
            type = 34,
            isUnread = false,
            extra = (extra ?: emptyMap()).toMutableMap().apply {
                put("game_name", svgaUrl)
            },
            body = IMTextMessageBody("[SVGA]")
        )
    }

    /**
     * Only the local file URI of the body reaches the SDK in sendMessage, so width and height
     * travel to the receiver through the Int extras below.
     */
    fun createImageMessage(
        path: String,
        width: Int,
        height: Int,
        toUser: String,
        extra: Map<String, Any>? = null
    ): IMMessage {
        return IMMessage(
            msgId = "",
            conversationId = toUser,
            direct = IMDirect.SEND,
            timestamp = System.currentTimeMillis(),
            type = 202,
            isUnread = false,
            extra = (extra ?: emptyMap()).toMutableMap().apply {
                put("width", width)
                put("height", height)
            },
            body = IMImageMessageBody(width, height, Uri.fromFile(File(path)), "", "")
        )
    }

    // endregion

}
