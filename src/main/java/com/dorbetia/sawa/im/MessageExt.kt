/*
 * Converts raw IMMessage records into typed SawaIMMessage models and derives the one-line preview
 * text shown for each model. toSawaIMMessage switches on the numeric message type and copies the
 * shared id, conversation, direction and time fields. It then pulls type-specific values from the
 * extra map, the attributes or the typed body, and fills missing values with empty strings, zero
 * or fixed defaults. getPreviewText works on the resulting model: types that carry their own text
 * return it directly, and the remaining types produce a localized string resource only when
 * isMarkMessage() holds. Any type code with no branch becomes SawaIMNotSupportMessage, which
 * previews as the not-supported hint.
 */
package com.dorbetia.sawa.im

import androidx.annotation.StringRes
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.im.IMMessageType
import com.dorbetia.sawa.base.extension.getString
import com.dorbetia.sawa.base.utils.Json
import com.dorbetia.sawa.im.base.IMDirect
import com.dorbetia.sawa.im.base.IMImageMessageBody
import com.dorbetia.sawa.im.base.IMMessage
import com.dorbetia.sawa.im.base.IMTextMessageBody
import com.dorbetia.sawa.im.base.IMVoiceMessageBody
import com.dorbetia.sawa.live.im.bean.MessageState
import kotlinx.serialization.decodeFromString

/**
 * The type checks run in order and the first match returns. The text-bearing types (plain text,
 * title/content, growth member, rich text, custom notify, command) are therefore answered from
 * their own fields before the isMarkMessage gate is consulted. Only the remaining types depend on
 * that gate and on a string resource.
 */
fun SawaIMMessage.getPreviewText(): String {
    if (this is SawaIMTextMessage) {
        return this.text
    }
    if (this is SawaCustomTitleContentMessage) {
        return this.title
    }
    if (this is SawaGrowthMemberMessage) {
        // subType picks a template, and String.format substitutes chatRoomName into it; for
        // example TYPE_KICK_OUT with room name "Lounge" yields the quit hint formatted with
        // "Lounge". Any subType outside the six listed constants previews as an empty string,
        // including the 0 that toSawaIMMessage stores when sub_type is absent.
        return when (subType) {
            SawaGrowthMemberMessage.TYPE_AGREE_JOIN -> String.format(
                getString(R.string.sawa_growth_agree_join_tips),
                chatRoomName
            )
            SawaGrowthMemberMessage.TYPE_QUIT,
            SawaGrowthMemberMessage.TYPE_KICK_OUT,
            SawaGrowthMemberMessage.TYPE_QUIT_BLACK_LIST -> String.format(
                getString(R.string.sawa_growth_quit_hint),
                chatRoomName
            )
            SawaGrowthMemberMessage.TYPE_JOIN_FULL_MEMBER,
            SawaGrowthMemberMessage.TYPE_JOIN_BLACK_LIST -> String.format(
                getString(R.string.sawa_growth_failed_join_tips),
                chatRoomName
            )
            else -> ""
        }
    }
    if (this is SawaRichTextMessage) {
        // A rich text message without a chat_list_subtitle extra keeps a null field, which becomes
        // an empty preview here.
        return chatListSubtitle ?: ""
    }
    if (this is SawaIMCustomNotifyMessage) {
        return subTitle
    }
    if (this is SawaCmdMsgMessage) {
        return content
    }
    // From here on, a message for which isMarkMessage() is false previews as empty, whatever its
    // type.
    if (!isMarkMessage()) {
        return ""
    }
    @StringRes
    val strId: Int = when {
        this is SawaIMEmojiMessage -> R.string.sawa_im_chat_msg_emoji
        this is SawaIMSvgaMessage -> R.string.sawa_im_chat_msg_svga
        this is SawaIMImageMessage -> R.string.sawa_im_chat_msg_image
        this is SawaIMFollowMessage -> R.string.sawa_user_action_follow
        this is SawaIMRoomInviteMessage -> R.string.sawa_im_chat_msg_room_invite
        this is SawaIMSafeModelTextMessage -> R.string.sawa_im_chat_safe_model_message
        this is SawaIMSafeModelEmojiMessage -> R.string.sawa_im_chat_safe_model_message
        this is SawaIMSafeModelSvgaMessage -> R.string.sawa_im_chat_safe_model_message
        this is SawaIMSafeModelImageMessage -> R.string.sawa_im_chat_safe_model_message
        this is SawaIMVoiceMessage -> R.string.sawa_im_voice
        // Direction decides the text: a missed call this side sent uses the voice string, and a
        // received one uses the missed-my-call string.
        this is SawaIMPhoneMissMessage -> if (direct == IMDirect.SEND) R.string.sawa_im_voice else R.string.sawa_im_miss_my_call
        this is SawaIMPhoneCallMessage -> R.string.sawa_im_start_call
        this is SawaIMPhoneFinishMessage -> R.string.sawa_im_close_voice
        this is SawaIMOperationMessage -> R.string.sawa_im_operation_view
        this is SawaIMUnionInviteMessage -> R.string.sawa_im_chat_msg_union_invite
        this is SawaIMGameInviteMessage -> R.string.sawa_im_chat_msg_game_invite
        this is SawaGrowthInviteMessage -> R.string.sawa_growth_chat_room_invite
        this is SawaGrowthUpgradeMessage -> R.string.sawa_growth_chat_room_upgrade
        this is SawaIMGameStateMessage -> {
            // The three result states share one tips string, so the preview does not tell whether
            // the game was won, lost or drawn.
            when (status) {
                GameState.INVITE_REFUSE -> R.string.sawa_im_chat_msg_game_state_refuse
                GameState.INVITE_ACCEPT -> R.string.sawa_im_chat_msg_game_enter_room
                GameState.INVITE_ABORT -> R.string.sawa_im_chat_msg_game_state_abort
                GameState.RESULT_WIN -> R.string.sawa_im_chat_msg_game_result_tips
                GameState.RESULT_LOST -> R.string.sawa_im_chat_msg_game_result_tips
                GameState.RESULT_EVEN -> R.string.sawa_im_chat_msg_game_result_tips
            }
        }
        this is SawaIMNotSupportMessage -> {
            R.string.sawa_im_msg_not_supported_hint
        }
        this is SawaCmdMsgMessage -> R.string.lvb_setting_room_title
        this is SawaIMInviteFollowMessage -> R.string.sawa_follow_multi_hint
        else -> return ""
    }
    return getString(strId)
}

/**
 * Every branch copies id, conversationId, direct and time unchanged; only the type-specific fields
 * differ. Extra values go through toString(), so a missing key read without a fallback yields the
 * text "null", and the integer parses then fall back to 0. Keys given an empty-string fallback
 * become empty strings instead. Branches that cast body with a plain as throw ClassCastException
 * when the body is of another kind.
 */
fun IMMessage.toSawaIMMessage(): SawaIMMessage {
    return when (this.type) {
        3 -> {
            SawaIMGameInviteMessage(
                id = this.id,
                conversationId = this.conversationId,
                direct = this.direct,
                time = this.time,
                game = this.extra["game_name"].toString()
            )
        }
        4 -> {
            // Types 4, 5 and 12 carry no payload, and each maps to a fixed GameState (accept,
            // refuse, abort); only type 6 reads a value to choose its state.
            SawaIMGameStateMessage(
                id = this.id,
                conversationId = this.conversationId,
                direct = this.direct,
                time = this.time,
                status = GameState.INVITE_ACCEPT
            )
        }
        5 -> {
            SawaIMGameStateMessage(
                id = this.id,
                conversationId = this.conversationId,
                direct = this.direct,
                time = this.time,
                status = GameState.INVITE_REFUSE
            )
        }
        6 -> {
            SawaIMGameStateMessage(
                id = this.id,
                conversationId = this.conversationId,
                direct = this.direct,
                time = this.time,
                status = when (this.extra["result"].toString().toIntOrNull()) {
                    1 -> GameState.RESULT_EVEN
                    3 -> GameState.RESULT_WIN
                    else -> GameState.RESULT_LOST
                }
            )
        }
        7 -> {
            SawaIMLeaveRoomMessage(
                id = this.id,
                conversationId = this.conversationId,
                direct = this.direct,
                time = this.time
            )
        }
        12 -> {
            SawaIMGameStateMessage(
                id = this.id,
                conversationId = this.conversationId,
                direct = this.direct,
                time = this.time,
                status = GameState.INVITE_ABORT
            )
        }
        10 -> {
            ChangeGameMessage(
                id = this.id,
                conversationId = this.conversationId,
                direct = this.direct,
                time = this.time
            )
        }
        13 -> {
            SawaIMEmojiMessage(
                id = this.id,
                conversationId = this.conversationId,
                direct = this.direct,
                time = this.time,
                url = "http://cdn.example/emoji/${this.extra["game_name"] ?: ""}.gif"
            )
        }
        34 -> {
            SawaIMSvgaMessage(
                id = this.id,
                conversationId = this.conversationId,
                direct = this.direct,
                time = this.time,
                url = this.extra["game_name"].toString()
            )
        }
        35 -> {
            SawaIMSafeModelSvgaMessage(
                id = this.id,
                conversationId = this.conversationId,
                direct = this.direct,
                time = this.time,
                url = this.extra["game_name"].toString()
            )
        }
        15 -> {
            SawaIMUnFollowMessage(
                id = this.id,
                conversationId = this.conversationId,
                direct = this.direct,
                time = this.time
            )
        }
        9 -> {
            SawaIMFollowMessage(
                id = this.id,
                conversationId = this.conversationId,
                direct = this.direct,
                time = this.time
            )
        }
        16 -> {
            SawaIMRoomInviteMessage(
                id = this.id,
                conversationId = this.conversationId,
                direct = this.direct,
                time = this.time,
                rid = this.extra["rid"].toString().toIntOrNull() ?: 0,
                roomName = (this.extra["chat_room_name"] ?: "").toString(),
                icon = (this.extra["icon"] ?: "").toString(),
                title = (this.extra["title"] ?: "").toString(),
                content = (this.extra["content"] ?: "").toString()
            )
        }
        27 -> {
            // The text body is read before sub_type is examined. A type-27 message must therefore
            // carry an IMTextMessageBody even when it ends up as an official invite, which does
            // not use that text.
            val text = (this.body as IMTextMessageBody).message
            val urlTitle = (this.extra["url_title"] ?: "").toString()
            val url = (this.extra["url"] ?: "").toString()
            val title = (this.extra["title"] ?: "").toString()
            val subType =
                this.extra["sub_type"].toString().toIntOrNull()
                    ?: 0
            // sub_type 1 selects the official invite, which reads title, content, user_icon and
            // url. Every other value builds an operation message whose button label is url_title;
            // this includes a missing key, which parses as 0.
            if (subType == 1) {
                SawaIMOfficialInviteMessage(
                    id = this.id,
                    conversationId = this.conversationId,
                    direct = this.direct,
                    time = this.time,
                    title = title,
                    content = (this.extra["content"] ?: "").toString(),
                    icon = (this.extra["user_icon"] ?: "").toString(),
                    url = url
                )
            } else {
                SawaIMOperationMessage(
                    id = this.id,
                    conversationId = this.conversationId,
                    direct = this.direct,
                    time = this.time,
                    content = text,
                    operation = urlTitle,
                    url = url
                )
            }
        }
        // 安全模式消息
        28 -> {
            SawaChatModeChangeMessage(
                id = this.id,
                conversationId = this.conversationId,
                direct = this.direct,
                time = this.time,
                safeMode = this.getIntAttribute("safe_mode", 0)
            )
        }
        29 -> {
            SawaIMSafeModelTextMessage(
                id = this.id,
                conversationId = this.conversationId,
                direct = this.direct,
                time = this.time,
                text = (this.body as IMTextMessageBody).message
            )
        }
        30 -> {
            var state = MessageState.UNREAD
            var remoteUrl = ""
            // State is assigned before the URL. When the stored state name matches no MessageState
            // constant, valueOf throws and the catch keeps UNREAD. remoteUrl then also stays
            // empty, even if image_url is present.
            try {
                state = MessageState.valueOf(this.getStringAttribute("state", state.name) ?: state.name)
                remoteUrl = this.getStringAttribute("image_url", "") ?: ""
            } catch (e: Exception) {
                e.printStackTrace()
            }
            SawaIMSafeModelImageMessage(
                id = this.id,
                conversationId = this.conversationId,
                direct = this.direct,
                time = this.time,
                state = state,
                url = remoteUrl
            )
        }
        32 -> {
            val defaultState = MessageState.UNREAD
            // Unlike type 30, this valueOf is not wrapped in a try, so a state name matching no
            // MessageState constant throws out of toSawaIMMessage.
            val state = MessageState.valueOf(this.getStringAttribute("state", defaultState.name) ?: defaultState.name)
            SawaIMSafeModelImageStateMessage(
                id = this.id,
                conversationId = this.conversationId,
                direct = this.direct,
                time = this.time,
                state = state,
                imageUrl = this.getStringAttribute("image_url", "") ?: ""
            )
        }
        31 -> {
            SawaIMSafeModelEmojiMessage(
                id = this.id,
                conversationId = this.conversationId,
                direct = this.direct,
                time = this.time,
                url = "http://cdn.example/emoji/${this.extra["game_name"] ?: ""}.gif"
            )
        }
        201 -> {
            SawaIMTextMessage(
                id = this.id,
                conversationId = this.conversationId,
                direct = this.direct,
                time = this.time,
                text = (this.body as IMTextMessageBody).message
            )
        }
        202 -> {
            // The image branch copies local and remote locations, thumbnail and size from the
            // typed body; the cast requires the body to be IMImageMessageBody.
            val body = this.body as IMImageMessageBody
            SawaIMImageMessage(
                id = this.id,
                conversationId = this.conversationId,
                direct = this.direct,
                time = this.time,
                localUri = body.localUri,
                remoteUrl = body.remoteUrl,
                thumbnailUrl = body.thumbnailUrl,
                width = body.width,
                height = body.height,
            )
        }
        33 -> {
            val body = this.body as IMVoiceMessageBody
            SawaIMVoiceMessage(
                id = this.id,
                conversationId = this.conversationId,
                direct = this.direct,
                time = this.time,
                localUri = body.localUri,
                remoteUrl = body.remoteUrl,
                length = body.length,
                hasSafeFlag = IMMessageType.hasSafeModeFlag(this)
            )
        }
        21 -> {
            SawaIMPhoneCallMessage(
                id = this.id,
                conversationId = this.conversationId,
                direct = this.direct,
                time = this.time
            )
        }
        22 -> {
            SawaIMPhoneMissMessage(
                id = this.id,
                conversationId = this.conversationId,
                direct = this.direct,
                time = this.time
            )
        }
        23 -> {
            SawaIMPhoneFinishMessage(
                id = this.id,
                conversationId = this.conversationId,
                direct = this.direct,
                time = this.time,
                duration = this.extra["duration"].toString().toIntOrNull() ?: 0
            )
        }
        18 -> {
            SawaIMUnionInviteMessage(
                id = this.id,
                conversationId = this.conversationId,
                direct = this.direct,
                time = this.time,
                gid = this.extra["gid"].toString().toIntOrNull() ?: 0,
                unionName = (this.extra["guild_name"] ?: "").toString(),
                title = (this.extra["title"] ?: "").toString(),
                content = (this.extra["content"] ?: "").toString(),
                icon = (this.extra["guild_icon"] ?: "").toString(),
                cover = (this.extra["guild_cover"] ?: "").toString()
            )
        }
        40 -> {
            SawaGrowthInviteMessage(
                id = this.id,
                conversationId = this.conversationId,
                direct = this.direct,
                time = this.time,
                rid = this.extra["rid"].toString().toIntOrNull() ?: 0,
                icon = (this.extra["icon"] ?: "").toString(),
                nickname = (this.extra["nickname"] ?: "").toString(),
                chatRoomName = (this.extra["chat_room_name"] ?: "").toString(),
                invitationId = this.extra["invitation_id"].toString().toIntOrNull() ?: 0
            )
        }
        41 -> {
            SawaGrowthMemberMessage(
                id = this.id,
                conversationId = this.conversationId,
                direct = this.direct,
                time = this.time,
                subType = this.extra["sub_type"].toString().toIntOrNull() ?: 0,
                rid = this.extra["rid"].toString().toIntOrNull() ?: 0,
                chatRoomName = (this.extra["chat_room_name"] ?: "").toString()
            )
        }
        42 -> {
            SawaGrowthUpgradeMessage(
                id = this.id,
                conversationId = this.conversationId,
                direct = this.direct,
                time = this.time,
                rid = this.extra["rid"].toString().toIntOrNull() ?: 0,
                chatRoomName = (this.extra["chat_room_name"] ?: "").toString(),
                fromLevel = (this.extra["from_level"] ?: "").toString(),
                fromLevelIcon = (this.extra["from_level_icon"] ?: "").toString(),
                toLevel = (this.extra["to_level"] ?: "").toString(),
                toLevelIcon = (this.extra["to_level_icon"] ?: "").toString(),
                nextLevel = (this.extra["next_level"] ?: "").toString()
            )
        }
        43 -> {
            SawaCustomTitleContentMessage(
                id = this.id,
                conversationId = this.conversationId,
                direct = this.direct,
                time = this.time,
                title = (this.extra["title"] ?: "").toString(),
                content = (this.extra["content"] ?: "").toString()
            )
        }
        44 -> {
            // Unlike most branches, the rich text fields stay null when their extras are missing,
            // leaving the fallback to whoever reads them. imgSizeRate is the one exception and
            // defaults to 1.0 when missing or not a float.
            SawaRichTextMessage(
                id = this.id,
                conversationId = this.conversationId,
                direct = this.direct,
                time = this.time,
                imgUrl = this.extra["img_url"]?.toString(),
                imgSizeRate = this.extra["img_size_rate"].toString().toFloatOrNull() ?: 1.0F,
                title = this.extra["title"]?.toString(),
                titleColor = this.extra["title_color"]?.toString(),
                richContent = this.extra["rich_content"]?.toString(),
                btnTitle = this.extra["btn_title"]?.toString(),
                btnDeeplink = this.extra["btn_deeplink"]?.toString(),
                btnBtnArrowUrl = this.extra["btn_btn_arrow_url"]?.toString(),
                btnTextColor = this.extra["btn_text_color"]?.toString(),
                chatListSubtitle = this.extra["chat_list_subtitle"]?.toString(),
                btnHiddenScenes = this.extra["btn_hidden_scenes"]?.toString()
                        ?.takeIf { !it.isNullOrEmpty() }
                        ?.let { string ->
                            Json.default.decodeFromString<List<Int>>(string)
                        },
            )
        }
        45 -> {
           // Both fields default to empty strings; subTitle is what getPreviewText returns for
           // this type.
           SawaIMCustomNotifyMessage(
               id = this.id,
               conversationId = this.conversationId,
               direct = this.direct,
               time = this.time,
               msg = this.extra["msg"]?.toString() ?: "",
               subTitle = this.extra["sub_title"]?.toString() ?: ""
           )
        }
        46 -> {
            // content doubles as the preview text for this type through getPreviewText.
            SawaCmdMsgMessage(
                id = this.id,
                conversationId = this.conversationId,
                direct = this.direct,
                time = this.time,
                content = this.extra["content"]?.toString() ?: ""
            )
        }
        50 -> {
            // the text body, when present, takes precedence over the "text" extra
            SawaIMInviteFollowMessage(
                id = this.id,
                conversationId = this.conversationId,
                direct = this.direct,
                time = this.time,
                msg = (this.body as? IMTextMessageBody)?.message
                    ?: this.extra["text"]?.toString() ?: ""
            )
        }
        else -> {
            // Any type code without a branch, including 0, ends here and previews as the
            // not-supported hint when isMarkMessage() holds.
            SawaIMNotSupportMessage(
                id = this.id,
                conversationId = this.conversationId,
                direct = this.direct,
                time = this.time
            )
        }
    }
}
