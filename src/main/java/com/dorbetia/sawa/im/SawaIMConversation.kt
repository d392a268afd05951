package com.dorbetia.sawa.im

import com.dorbetia.sawa.contact.entity.ContactInfo
import com.dorbetia.sawa.im.base.IMConversation

data class SawaIMConversation(
    val imConversation: IMConversation,
    val lastMessage: SawaIMMessage,
    val unreadCount: Int,
    val user: ContactInfo
) {
    // Falls back to the conversation's own preview when the message has none
    val previewText: String
        get() = lastMessage.getPreviewText().let {
            if (it.isEmpty()) {
                imConversation.loadNotEmptyPreview()
            } else {
                it
            }
        }

    /**
     * Reading previewText here makes preview failures surface at construction; the getter still
     * recomputes on each access.
     */
    init {
        previewText
    }
}
