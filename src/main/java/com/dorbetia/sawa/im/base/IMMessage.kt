/*
 * Describes one chat message and gives typed read access to its extension map; origin can hold the
 * source SDK message, which getUserName reads only when it is an EMMessage.
 */
package com.dorbetia.sawa.im.base

import com.hyphenate.chat.EMMessage

data class IMMessage(
    // 消息 Id
    val id: String,

    // 会话 Id
    val conversationId: String,

    // 消息方向
    val direct: IMDirect,

    // 消息发送或接收时间的时间戳
    val time: Long,

    // 消息类型
    val type: Int,

    // 消息未读标记
    var isUnread: Boolean,

    // 扩展消息属性
    val extra: Map<String, Any>,

    // 消息内容体
    val body: IMMessageBody,

    // 会话类型
    var conversationType: IMConversationType = IMConversationType.UNKNOWN,

    // 发送消息用户 Id
    val from: String? = null,
    // 接收消息用户 Id
    val to: String? = null,
) {
    var origin: Any? = null

    fun getBooleanAttribute(key: String, defaultValue: Boolean): Boolean {
        return try {
            // A missing key or a non-Boolean value makes the cast throw, so the default is
            // returned.
            extra[key] as Boolean
        } catch (e: Exception) {
            defaultValue
        }
    }

    fun getIntAttribute(key: String, defaultValue: Int): Int {
        val value = extra[key]
        // Long values are narrowed to their low 32 bits, so 4294967297L becomes 1.
        return when(value) {
            is Int -> value
            is Long -> value.toInt()
            else -> defaultValue
        }
    }

    fun getLongAttribute(key: String, defaultValue: Long): Long {
        return try {
            // Only boxed Long values pass; an Int value fails the cast and yields the default.
            extra[key] as Long
        } catch (e: Exception) {
            defaultValue
        }
    }

    fun getStringAttribute(key: String, defaultValue: String?): String? {
        val value = extra[key]
        return if (value is String) value
        else defaultValue
    }

    fun getUserName() = (origin as? EMMessage)?.userName

}
