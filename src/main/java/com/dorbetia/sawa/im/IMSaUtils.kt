/*
 * Sends IM analytics events through SaUtils.track: login result, message sends, safe-mode changes,
 * message-content clicks and send-message entry clicks. Inputs are turned into Chinese labels
 * before they are sent. ChatSaSource and MessageSaType give their desc string, and gender and
 * safe-mode codes 1 and 2 map to fixed words. The two click trackers also write the same values to
 * the debug log. The object keeps no state, so its functions can be called in any order.
 */
package com.dorbetia.sawa.im

import android.util.Log
import com.dorbetia.sawa.base.sa.SaUtils

object IMSaUtils {
    /**
     * IM发消息来源统计
     */
    enum class ChatSaSource(val desc: String) {
        UNKNOWN("其他"),
        HOME_CONVERSATION("imtab主列表页"),
        HOME_NOT_FOLLOW_CONVERSATION("imtab陌生消息页"),
        ROOM_CONVERSATION("room主列表页"),
        ROOM_NOT_FOLLOW_CONVERSATION("room陌生消息页"),
        USER_CARD("用户卡片"),
        PROFILE("个人资源页"),
        FRIEND_LIST("好友列表");
        companion object {
            /**
             * Matches by ordinal, so reordering the constants changes what a stored number means;
             * a value with no match, such as 8 or -1, gives UNKNOWN.
             */
            fun parse(ordinal: Int): ChatSaSource = ChatSaSource.values().find {
                it.ordinal == ordinal
            } ?: UNKNOWN
        }
    }
    /**
     * IM发消息时发送的不同类型的消息
     */
    enum class MessageSaType(val desc: String) {
        TEXT("文本"),
        VOICE("语音"),
        PHONE("电话"),
        ANIMATION("动画表情"),
        PICTURE("图片")

    }

    fun onLoginSuccess() {
        SaUtils.track("sawa_im_login", "is_succeed" to true)
    }

    fun onLoginFailed(code: Int, msg: String) {
        SaUtils.track("sawa_im_login", mapOf(
                "is_succeed" to false,
                "error_code" to code,
                "error_content" to msg
        ))
    }

    /**
     * A null source is sent as UNKNOWN's label. Safe-mode and gender codes other than 1 or 2 fall
     * back to a "none" or "unknown" label.
     */
    fun onMessageSend(source: ChatSaSource?, type: MessageSaType, gender: Int, safeMode: Int, otherId: Int) {
        SaUtils.track("send_message", mapOf(
                "source" to (source ?: ChatSaSource.UNKNOWN).desc,
                "type" to type.desc,
                "safe_mode" to  when(safeMode) {
                    1 -> "别人"
                    2 -> "自己"
                    else -> "无"
                },
                "genders" to when(gender) {
                    1 -> "男"
                    2 -> "女"
                    else -> "未知"
                },
                "other_id" to otherId
            )
        )
    }

    /**
     * Only modes 1 and 2 produce an event. Any other value sends nothing, whereas onMessageSend
     * sends a fallback label.
     */
    fun onSafeMode(chatMode: Int) {
        val type = when(chatMode) {
            1 -> "别人"
            2 -> "自己"
            else -> null
        }
        type?.let { SaUtils.track("sawa_im_safe_mode", "type" to it) }
    }

    fun trackClickmessageContent(otherId: Int, type: String, elementId: String, bannerUrl: String) {
        SaUtils.track(
            "clickmessage_content",
            mapOf(
                "other_id" to otherId,
                "type" to type,
                "message_id" to elementId,
                "banner_url" to bannerUrl
            )
        )
        Log.d("IMSaUtils", "上报 -- 消息内容点击 otherId = $otherId , type = $type , elementId = $elementId, bannerUrl = $bannerUrl")
    }

    fun trackSendmessageEntryclick(otherId: Int, source: String) {
        SaUtils.track(
            "sendmessage_entryclick",
            mapOf(
                "other_id" to otherId,
                "source" to source
            )
        )
        Log.d("IMSaUtils", "上报 -- 发消息入口点击 otherId = $otherId , source = $source")
    }
}
