/*
 * Decodes a game box message from JSON, returning null on any failure, and separately decodes its
 * rich_content string into richContent when callers call parseRichContent.
 */
package com.dorbetia.pk.arab.ui.audio2.bean

import com.dorbetia.sawa.base.utils.Json
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString

@Serializable
class GameBoxMsg {
    var from: Int = 0
    @SerialName("rich_content")
    var richContentStr: String? = null
    var richContent: RichTextContentWrapper? = null

    fun parseRichContent() {
        // A null, empty or undecodable string leaves richContent as it was, and decode exceptions
        // are swallowed.
        val content = richContentStr ?: return
        if (content.isEmpty()) {
           return
        }
        try {
            richContent = Json.default.decodeFromString<RichTextContentWrapper>(content)
        } catch (e: Exception) {
        }
    }

    companion object {
        fun parseFromJson(json: String): GameBoxMsg? = try {
            Json.default.decodeFromString(json)
        } catch (e: Exception) {
            null
        }
    }
}
