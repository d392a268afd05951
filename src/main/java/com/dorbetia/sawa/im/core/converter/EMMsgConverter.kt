/*
 * Maps Hyphenate SDK conversations and messages to the app's IMConversation and IMMessage models,
 * and sends or stores IMMessages through EaseManager. The companion functions only map data;
 * convertConversation reuses convertEMMessage for the last message. receiveMessage converts each
 * incoming SDK message, drops ignored ones, marks the rest as read and may play the notification
 * sound. The only state is the last ring time, kept per converter instance.
 */
package com.dorbetia.sawa.im.core.converter

import android.media.RingtoneManager
import android.net.Uri
import com.dorbetia.pk.arab.base.BaseApp
import com.dorbetia.pk.arab.im.EaseManager
import com.dorbetia.pk.arab.im.IMMessageType
import com.dorbetia.sawa.im.base.IMConversation
import com.dorbetia.sawa.im.base.IMConversationType
import com.dorbetia.sawa.im.base.IMDirect
import com.dorbetia.sawa.im.base.IMImageMessageBody
import com.dorbetia.sawa.im.base.IMMessage
import com.dorbetia.sawa.im.base.IMMessageBody
import com.dorbetia.sawa.im.base.IMTextMessageBody
import com.dorbetia.sawa.im.base.IMVoiceMessageBody
import com.dorbetia.sawa.im.base.toEMMessage
import com.dorbetia.sawa.im.core.SawaIMAgent
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMImageMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.chat.EMVoiceMessageBody

class EMMsgConverter : IMsgConverter {
    companion object {
        fun convertConversation(rawConversation: EMConversation): IMConversation {
            // A failure while reading lastMessage yields null, so lastUpdateTime falls back to 0
            // and lastMessage to null.
            val lastMessage: EMMessage? = try {
                rawConversation.lastMessage
            } catch (e: Exception) {
                null
            }
            return IMConversation(
                conversationType = when (rawConversation.type) {
                    // Only Chat and ChatRoom are mapped here; any other conversation type becomes
                    // UNKNOWN.
                    EMConversation.EMConversationType.Chat -> IMConversationType.CHAT
                    EMConversation.EMConversationType.ChatRoom -> IMConversationType.CHAT_ROOM
                    else -> IMConversationType.UNKNOWN
                },
                conversationId = rawConversation.conversationId(),
                unreadMessagesCount = rawConversation.unreadMsgCount,
                lastUpdateTime = lastMessage?.msgTime ?: 0,
                lastMessage = lastMessage?.let { convertEMMessage(it) }
            )
        }

        /**
         * Identity, direction, time and flags are copied as they are, while the type and body are
         * worked out separately. A body class the converter does not model still yields a message,
         * with an empty text body.
         */
        fun convertEMMessage(rawMessage: EMMessage): IMMessage {
            val msgId: String = rawMessage.msgId
            val conversationId: String = rawMessage.conversationId()
            val chatType: IMConversationType = when (rawMessage.chatType) {
                EMMessage.ChatType.Chat -> IMConversationType.CHAT
                EMMessage.ChatType.GroupChat -> IMConversationType.GROUP_CHAT
                EMMessage.ChatType.ChatRoom -> IMConversationType.CHAT_ROOM
                else -> IMConversationType.UNKNOWN
            }
            // Any direction other than SEND is treated as RECEIVE.
            val direct = if (rawMessage.direct() == EMMessage.Direct.SEND) IMDirect.SEND
            else IMDirect.RECEIVE
            val isUnread: Boolean = rawMessage.isUnread
            val time = rawMessage.msgTime
            // A nonzero type attribute is used unchanged. When it is 0 or absent, two non-blank
            // link attributes give 10000, and otherwise the body class decides. Example: no type
            // attribute, link set, link_title blank, text body gives 201; the same with a voice
            // body gives Int.MIN_VALUE.
            var type: Int = rawMessage.getIntAttribute("type", 0)
            if (type == 0) {
                val link: String? = rawMessage.getStringAttribute("link", null)
                val linkTitle: String? = rawMessage.getStringAttribute("link_title", null)
                if (link != null && linkTitle != null && link.isNotBlank() && linkTitle.isNotBlank()) {
                    // link message
                    type = 10000
                } else {
                    //按类型赋默认type
                    type = when (rawMessage.body) {
                        is EMTextMessageBody -> 201
                        is EMImageMessageBody -> 202
                        else -> Int.MIN_VALUE
                    }
                }
            }
            // A null ext becomes an empty map, so extra is never null.
            val ext: Map<String, Any> = rawMessage.ext() ?: emptyMap()
            val body: IMMessageBody = when (rawMessage.body) {
                is EMTextMessageBody -> {
                    // A failed read prints the stack trace and keeps an empty string rather than
                    // failing the whole conversion.
                    val m = try {
                        ((rawMessage.body) as EMTextMessageBody).message
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ""
                    }
                    IMTextMessageBody(
                        message = m
                    )
                }
                is EMImageMessageBody -> {
                    val fileBody = (rawMessage.body) as EMImageMessageBody
                    // Null file fields become Uri.EMPTY or an empty string, and width and height
                    // are copied unchanged.
                    IMImageMessageBody(
                        width = fileBody.width,
                        height = fileBody.height,
                        localUri = fileBody.localUri ?: Uri.EMPTY,
                        remoteUrl = fileBody.remoteUrl ?: "",
                        thumbnailUrl = fileBody.thumbnailUrl ?: ""
                    )
                }
                is EMVoiceMessageBody -> {
                    val fileBody = (rawMessage.body) as EMVoiceMessageBody
                    IMVoiceMessageBody(
                        localUri = fileBody.localUri ?: Uri.EMPTY,
                        remoteUrl = fileBody.remoteUrl ?: "",
                        length = fileBody.length
                    )
                }
                else -> {
                    // Any other body class becomes an empty text body, and its type may be
                    // Int.MIN_VALUE from the step above.
                    IMTextMessageBody(message = "")
                }
            }
            val from: String? = rawMessage.from
            val to: String? = rawMessage.to
            return IMMessage(
                id = msgId,
                conversationId = conversationId,
                direct = direct,
                time = time,
                type = type,
                isUnread = isUnread,
                extra = ext,
                body = body,
                conversationType = chatType,
                from = from,
                to = to,
            ).also {
                it.origin = rawMessage
            }
        }
    }

    /**
     * Time in milliseconds of the last sound this instance played. Its starting value of 0 lets
     * the first eligible message pass the one-second check.
     */
    @JvmField
    var mLastRingTs = 0L

    /**
     * Only EMMessage sources are handled. Ignored messages return null before any read mark or
     * sound, and the read mark comes before the ring check.
     */
    override fun receiveMessage(source: Any): IMMessage? {
        if (source is EMMessage) {
            val message = convertEMMessage(source)
            if (IMMessageType.ignoreMessage(message)) {
                return null
            }
            if (!IMMessageType.isMarkedMessage(message)) {
                SawaIMAgent.getConversationMgr().markMessageAsRead(message)
            }
            val now = System.currentTimeMillis()
            // A ring needs an unread CHAT message that isRingMessage accepts, and more than 1000
            // ms since the last ring. Example: a last ring at 5000 and a message at 5800 gives
            // 800, so there is no sound; a message at 6200 rings.
            val accept = (now - mLastRingTs > 1000L) &&
                    message.conversationType == IMConversationType.CHAT
                    && message.isUnread
                    && IMMessageType.isRingMessage(message)
            if (!accept) {
                return message
            }
            val uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            if (uri != null) {
                val ringtone = RingtoneManager.getRingtone(BaseApp.sApp, uri)
                if (ringtone != null) {
                    ringtone.play()
                    // The timestamp moves only after a sound actually plays, so with no default
                    // URI or ringtone every later message tries again.
                    mLastRingTs = now
                }
            }
            return message
        }
        return null
    }

    /**
     * A message is handed to EaseManager only when toEMMessage converts it; the result is true in
     * both cases.
     */
    override fun sendMessage(message: IMMessage): Boolean {
        val emM = message.toEMMessage()
        if (emM != null) {
            EaseManager.get(BaseApp.sApp).sendMessage(emM)
        }
        return true
    }

    /**
     * The message is stored through the SDK chat manager without being sent; nothing is saved when
     * conversion gives null.
     */
    override fun saveLocalMsg(message: IMMessage) {
        message.id
        val emM = message.toEMMessage()
        if (emM != null) {
            EaseManager.get(BaseApp.sApp).chatManager.saveMessage(emM)
        }
    }
}
