/*
 * Holds one unfollowed conversation's last message, unread count and last update time, and derives
 * its preview text.
 */
package com.dorbetia.sawa.im

/**
 * 未关注的会话表示单条会话
 */
data class NotFollowedConversation(
    val imConversation: SawaIMConversation?,
    val lastMessage: SawaIMMessage,
    val unreadCount: Int,
    val lastUpdateTime: Long,
) {
    val previewText: String
        get() {
            var previewText = lastMessage.previewText
            // When the message preview is empty, the conversation's preview is used instead, or an
            // empty string if the conversation is null.
            if (previewText.isEmpty()) {
                previewText = imConversation?.previewText ?: ""
            }
            return previewText
        }
}
