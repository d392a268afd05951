/*
 * Holds the payload of a shared audio-room message, decoded from JSON with the app's default Json
 * instance. The rich content arrives as a nested JSON string, so decoding takes two steps:
 * parseFromJson builds the object, then parseRichContent fills richContent from richContentStr.
 */
package com.dorbetia.pk.arab.ui.audio2.bean

import com.dorbetia.sawa.base.utils.Json
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString

/**
 * 音频房间公有消息类
 */

@Serializable
class CommonRoomMsgContent {
    companion object {
        //隐藏整个css背景和图标
        const val hidden = 1
        //显示用户信息
        const val userInfoHeader = 2
        //显示自定义css信息
        const val customHeader = 3
        //只有自定义图标，后面显示默认文案
        const val onlyCustomIcon = 4
        //只有自定义文案，图标显示默认
        const val onlyCustomTitle = 5

        /**
         * Any exception while decoding, such as malformed JSON, yields null. Because the target
         * type is nullable, a JSON literal null also returns null.
         */
        fun parseFromJson(json: String): CommonRoomMsgContent? {
            return try {
                Json.default.decodeFromString<CommonRoomMsgContent?>(json)
            } catch (e: Exception) {
                null
            }
        }
    }

    /**
     * Without a SerialName this is read from the key "from" and stays 0 when that key is absent.
     */
    var from: Int = 0
    @SerialName("header_style") var headerStyle: Int? = null
    @SerialName("custom_title") var customTitle: String? = null
    @SerialName("custom_title_color") var customTitleColor: String? = null
    @SerialName("custom_icon_url") var customIconUrl: String? = null
    @SerialName("rich_content") var richContentStr: String? = null
    /**
     * Has no SerialName, so the payload could set it under the key "richContent". parseRichContent
     * overwrites it from rich_content.
     */
    var richContent: RichTextContentWrapper? = null
    @SerialName("left_iconUrl") var leftIconUrl: String? = null
    @SerialName("left_icon_deeplink") var leftIconDeepLink: String? = null
    @SerialName("bottom_icon_title") var bottomIconTitle: String? = null
    @SerialName("bottom_icon_title_color") var bottomIconTitleColor: String? = null
    @SerialName("bottom_icon_bg_color") var bottomIconBgColor: String? = null
    @SerialName("bottom_icon_deeplink") var bottomIconDeepLink: String? = null
    @SerialName("bg_color") var bgColor: String? = null

    /**
     * Does nothing when richContentStr is null or empty. If decoding fails, the error is dropped
     * and richContent keeps its previous value.
     */
    fun parseRichContent() {
        if (richContentStr.isNullOrEmpty()) return
        try {
            richContent = Json.default.decodeFromString<RichTextContentWrapper>(richContentStr!!)
        } catch (e: Exception) {
        }
    }
}
