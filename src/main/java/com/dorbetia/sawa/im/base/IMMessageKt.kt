/*
 * Converts an IMMessage into a Hyphenate EMMessage for sending. If origin is already an EMMessage,
 * it is reused. Otherwise a text, image or voice message is built from the body. The chat type,
 * the extras and the message type are then written onto it, and null is returned if no message
 * results.
 */
package com.dorbetia.sawa.im.base

import com.hyphenate.chat.EMMessage
import org.json.JSONArray

fun IMMessage.toEMMessage(): EMMessage? {
    // 聊天室中 type 为 201 的消息不写入 type 属性
    val typeFixed = conversationType == IMConversationType.CHAT_ROOM && type == 201
    val message = when (origin) {
        // 原始消息已是 EMMessage 时直接使用
        is EMMessage -> origin as EMMessage
        else -> when (body) {
            is IMTextMessageBody -> EMMessage.createTxtSendMessage(
                body.message, conversationId
            )

            is IMImageMessageBody -> EMMessage.createImageSendMessage(
                body.localUri, true, conversationId
            )

            is IMVoiceMessageBody -> EMMessage.createVoiceSendMessage(
                body.localUri, body.length, conversationId
            )
        }
    } ?: return null
    // Any other conversation type falls back to a one-to-one Chat.
    message.chatType = when (conversationType) {
        IMConversationType.CHAT -> EMMessage.ChatType.Chat
        IMConversationType.CHAT_ROOM -> EMMessage.ChatType.ChatRoom
        IMConversationType.GROUP_CHAT -> EMMessage.ChatType.GroupChat
        else -> EMMessage.ChatType.Chat
    }

    extra.forEach { (key: String, value: Any) ->
        if (typeFixed && key == "type") {
            return@forEach
        }
        // Extras of any other value type, such as Double or Map, are dropped without notice.
        when (value) {

            is String -> message.setAttribute(key, value)
            is Boolean -> message.setAttribute(key, value)
            is Int -> message.setAttribute(key, value)
            is Long -> message.setAttribute(key, value)
            is JSONArray -> message.setAttribute(key, value)
        }
    }
    // This runs after the extras loop, so the message's own type replaces any "type" entry that
    // came from extra.
    if (!typeFixed) {
        message.setAttribute("type", type)
    }
    return message
}
