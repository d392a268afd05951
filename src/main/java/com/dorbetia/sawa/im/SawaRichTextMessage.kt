/*
 * Holds a rich-text IM message's display fields and lazily decodes its JSON rich content, caching
 * the decoded wrapper for later calls.
 */
package com.dorbetia.sawa.im

import com.dorbetia.pk.arab.ui.audio2.bean.RichTextContent
import com.dorbetia.pk.arab.ui.audio2.bean.RichTextContentWrapper
import com.dorbetia.sawa.base.utils.Json
import com.dorbetia.sawa.im.base.IMDirect
import kotlinx.serialization.decodeFromString

data class SawaRichTextMessage(
    override val id: String,
    override val conversationId: String,
    override val direct: IMDirect,
    override val time: Long,
    val imgUrl:String?,
    val imgSizeRate: Float,
    val title: String?,
    val titleColor: String?,
    val richContent: String?,
    val btnTitle: String?,
    val btnDeeplink: String?,
    val btnBtnArrowUrl: String?,
    val btnTextColor: String?,
    val chatListSubtitle: String?,
    val btnHiddenScenes: List<Int>?
) : SawaIMMessage(id, conversationId, direct, time, null) {

    /**
     * Cache filled by parseRichContent; it stays null until a decode succeeds.
     */
    var richContentWrapper: RichTextContentWrapper? = null

    fun hideInLiveRoom(): Boolean {
        // True only if the hidden-scene list contains 1; a null list gives false.
        return btnHiddenScenes?.contains(1) == true
    }

    fun hideOutSideLiveRoom(): Boolean {
        // Same rule as above, but with scene code 2.
        return btnHiddenScenes?.contains(2) == true
    }

    fun parseRichContent(): RichTextContent? {
        richContent ?: return null
        try {
            // Decoding and collectSubFrags run only while the cache is null, so a failed decode
            // leaves it null and the next call tries again.
            if (richContentWrapper == null) {
                richContentWrapper = Json.default.decodeFromString<RichTextContentWrapper?>(richContent)
                richContentWrapper?.content?.collectSubFrags()
            }
        } catch (e: Exception) {
            // Unparseable content leaves the wrapper unset
        }
        return richContentWrapper?.content
    }
}
