/*
 * Serializable reply to chat and big-emoji sends, holding only the returned sid.
 */
package com.dorbetia.sawa.live.chat

import kotlinx.serialization.Serializable

@Serializable
data class PublicScreenChatResponse(
        val sid: String,
)
