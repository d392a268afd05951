/*
 * Builds outgoing chat messages and checks whether the current account may chat. Each create
 * function copies the caller's extra map, writes its own keys (always including "type"), and
 * passes the result to the private createMessage. createMessage picks a Hyphenate EMMessage
 * factory from the body type and wraps the result in an IMMessage whose id, from and to come from
 * that EMMessage. The number stored under "type" is also passed as the message type, so the two
 * stay equal. createCmdCommMsgMessage instead builds a received message from an existing
 * EMMessage.
 */
package com.dorbetia.sawa.im.core

import android.net.Uri
import com.dorbetia.pk.arab.base.BaseApp
import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.manager.NetworkManager
import com.dorbetia.sawa.R
import com.dorbetia.sawa.im.base.IMConversationType
import com.dorbetia.sawa.im.base.IMDirect
import com.dorbetia.sawa.im.base.IMImageMessageBody
import com.dorbetia.sawa.im.base.IMMessage
import com.dorbetia.sawa.im.base.IMMessageBody
import com.dorbetia.sawa.im.base.IMTextMessageBody
import com.dorbetia.sawa.im.base.IMVoiceMessageBody
import com.dorbetia.sawa.manager.SafeManager
import com.hyphenate.chat.EMMessage
import java.io.File

object IMKit {

    /**
     * Returns 0 when chatting is allowed, otherwise a negative code from the first check that
     * fails. The checks run in this order: account chat ban (-1), chat suspect (-4), SafeManager
     * ban (-2), no network (-3). For example, an account flagged both banned and suspect yields
     * -1. A null account skips the two account checks.
     */
    fun canChat(): Int {
        val accountInfo = AccountManager.get().account
        if (accountInfo != null && accountInfo.isBanChat) {
            return -1
        }
        if (accountInfo != null && accountInfo.isChatSuspect) {
            return -4
        }
        if (SafeManager.isBan()) {
            return -2
        }
        if (!NetworkManager.isNetworkConnected()) {
            return -3
        }
        return 0
    }


    /**
     * Builds a sent, read call-finished message with the duration in its ext and a fixed body
     * text.
     */
    @JvmStatic
    fun createCallFinishMessage(toUser: String, duration: Int, extra: Map<String, Any>? = null): IMMessage {
        // toMutableMap makes a new map, so the caller's extra is left unchanged. Keys written
        // afterwards override the caller's, so a caller-supplied "type" or "duration" is replaced;
        // every builder below follows this pattern.
        return (extra ?: emptyMap()).toMutableMap().also { map ->
            map["duration"] = duration
            map["type"] = 23
        }.let { attr ->
            createMessage(toUser, IMDirect.SEND, System.currentTimeMillis(),
                23, false,
                attr,
                IMTextMessageBody("call_finish")
            )
        }
    }

    /**
     * Follows the same pattern as createCallFinishMessage, but without a duration key.
     */
    @JvmStatic
    fun createCallMissMessage(toUser: String, extra: Map<String, Any>? = null): IMMessage {
        return (extra ?: emptyMap()).toMutableMap().also { map ->
            map["type"] = 22
        }.let { attr ->
            createMessage(toUser, IMDirect.SEND, System.currentTimeMillis(),
                22, false,
                attr,
                IMTextMessageBody("call_miss")
            )
        }

    }

    /**
     * Builds a plain text message: the text becomes the body, and ext only gains the type key.
     */
    @JvmStatic
    fun createTextMessage(text: String, toUser: String, extra: Map<String, Any>? = null): IMMessage {
        return (extra ?: emptyMap()).toMutableMap().also { map ->
            map["type"] = 201
        }.let { attr ->
            createMessage(toUser, IMDirect.SEND, System.currentTimeMillis(),
                201, false,
                attr,
                IMTextMessageBody(text)
            )
        }
    }

    /**
     * Unlike the other builders, extra is required here and cannot be null.
     */
    @JvmStatic
    fun createRichTextMessage(text: String, toUser: String
                              , extra: Map<String, Any>
    ): IMMessage {
        return extra.toMutableMap().also { map ->
            map["type"] = 44
        }.let { attr ->
            createMessage(toUser, IMDirect.SEND, System.currentTimeMillis(),
                44, false,
                attr,
                IMTextMessageBody(text)
            )
        }
    }

    /**
     * The path is turned into a file Uri for the image body. Width and height are stored both in
     * ext and in the body, and the two remaining body strings start empty.
     */
    @JvmStatic
    fun createImageMessage(
        path: String,
        width: Int,
        height: Int,
        toUser: String,
        extra: Map<String, Any>? = null
    ): IMMessage {
        return (extra ?: emptyMap()).toMutableMap().also { map ->
            map["width"] = width
            map["height"] = height
            map["type"] = 202
        }.let { attr ->
            createMessage(toUser, IMDirect.SEND,
                System.currentTimeMillis(),
                202,
                false,
                attr,
                IMImageMessageBody(
                    width,
                    height,
                    Uri.fromFile(File(path)),
                    "",
                    ""
                )
            )
        }
    }

    /**
     * The gif id is stored under "game_name", and the body carries only the placeholder text
     * "[GIF]".
     */
    @JvmStatic
    fun createGifMessage(gifId: String, toUser: String, extra: Map<String, Any>? = null): IMMessage {
        return (extra ?: emptyMap()).toMutableMap().also { map ->
            map["game_name"] = gifId
            map["type"] = 13
        }.let { attr ->
            createMessage(toUser, IMDirect.SEND, System.currentTimeMillis(), 13,
                false, attr, IMTextMessageBody("[GIF]"))
        }
    }

    /**
     * The body text comes from an app string resource read through BaseApp.sApp, so the
     * application instance must be set before this is called. The emoji itself is carried by the
     * "gif_url_attribute" and "sid" ext keys.
     */
    @JvmStatic
    fun createBigEmojiMessage(emojiUrl: String, sid: String, toUser: String, extra: Map<String, Any>? = null): IMMessage {
        return (extra ?: emptyMap()).toMutableMap().also { map ->
            map["gif_url_attribute"] = emojiUrl
            map["sid"] = sid
            map["type"] = 110
        }.let { attr ->
            createMessage(toUser, IMDirect.SEND, System.currentTimeMillis(),
                110, false, attr, IMTextMessageBody(BaseApp.sApp.getString(R.string.unsupport_big_emoji)))
        }
    }

    /**
     * The image travels only as a URL in ext. No image body is built, so the EMMessage is a text
     * message with a placeholder body.
     */
    @JvmStatic
    fun createSafeModeImageMessage(imageUrl: String, toUser: String, extra: Map<String, Any>? = null): IMMessage {
        return (extra ?: emptyMap()).toMutableMap().also { map ->
            map["image_url"] = imageUrl
            map["type"] = 30
        }.let { attr ->
            createMessage(toUser, IMDirect.SEND,
                System.currentTimeMillis(),
                30,
                false,
                attr,
                IMTextMessageBody("[SafeMode IMG]"))
        }
    }

    /**
     * Same as createTextMessage except for the type value written to ext and passed as the message
     * type.
     */
    @JvmStatic
    fun createSafeModeTextMessage(text: String, toUser: String, extra: Map<String, Any>? = null): IMMessage {
        return (extra ?: emptyMap()).toMutableMap().also { map ->
            map["type"] = 29
        }.let { attr ->
            createMessage(toUser, IMDirect.SEND,
                System.currentTimeMillis(),
                29,
                false,
                attr,
                IMTextMessageBody(text)
            )
        }
    }

    // 只是单纯的图片的状态改变, 用来标记删除并通知对方
    @JvmStatic
    fun createSafeModeImageStateMessage(toUser: String, state: String, extra: Map<String, Any>? = null): IMMessage {
        // Only the given state string and the type are added to ext; the body is a placeholder.
        return (extra ?: emptyMap()).toMutableMap().also { map ->
            map["state"] = state
            map["type"] = 32
        }.let { attr ->
            createMessage(toUser, IMDirect.SEND,
                System.currentTimeMillis(),
                32,
                false,
                attr,
                IMTextMessageBody("[SafeImageState]")
            )
        }
    }

    /**
     * The SVGA URL is stored under the same "game_name" key that the gif builders use for their
     * id.
     */
    @JvmStatic
    fun createSafeModeSvgaMessage(svgaUrl: String, toUser: String, extra: Map<String, Any>? = null): IMMessage {
        return (extra ?: emptyMap()).toMutableMap().also { map ->
            map["game_name"] = svgaUrl
            map["type"] = 35
        }.let { attr ->
            createMessage(toUser, IMDirect.SEND,
                System.currentTimeMillis(),
                35,
                false,
                attr,
                IMTextMessageBody("[SVGA]")
            )
        }
    }

    /**
     * Differs from createGifMessage only in its type value.
     */
    @JvmStatic
    fun createSafeModeGifMessage(gifId: String, toUser: String, extra: Map<String, Any>? = null): IMMessage {
        return (extra ?: emptyMap()).toMutableMap().also { map ->
            map["game_name"] = gifId
            map["type"] = 31
        }.let { attr ->
            createMessage(toUser, IMDirect.SEND,
                System.currentTimeMillis(),
                31,
                false,
                attr,
                IMTextMessageBody("[GIF]")
            )
        }
    }


    // 发送 Svga
    @JvmStatic
    fun createSvgaMessage(svgaUrl: String, toUser: String, extra: Map<String, Any>? = null): IMMessage {
        // Differs from createSafeModeSvgaMessage only in its type value.
        return (extra ?: emptyMap()).toMutableMap().also { map ->
            map["game_name"] = svgaUrl
            map["type"] = 34
        }.let { attr ->
            createMessage(toUser, IMDirect.SEND,
                System.currentTimeMillis(),
                34,
                false,
                attr,
                IMTextMessageBody("[SVGA]")
            )
        }
    }

    /**
     * The body gets a file Uri for the recording, an empty second string, and timeLength, which
     * createMessage passes to the voice factory as the length.
     */
    @JvmStatic
    fun createVoiceMessage(filePath: String, toUser: String, timeLength: Int, extra: Map<String, Any>? = null): IMMessage {
        return (extra ?: emptyMap()).toMutableMap().also { map ->
            map["type"] = 33
        }.let { attr ->
            createMessage(toUser, IMDirect.SEND,
                System.currentTimeMillis(),
                33,
                false,
                attr,
                IMVoiceMessageBody(Uri.fromFile(File(filePath)), "", timeLength)
            )
        }
    }

    // 发送安全模式 voice 消息, safe_mode_attribute 为 true
    @JvmStatic
    fun createSafeVoiceMessage(filePath: String, toUser: String, timeLength: Int, extra: Map<String, Any>? = null): IMMessage {
        // Uses the same type as createVoiceMessage, so the two are told apart only by the
        // "safe_mode_attribute" key.
        return (extra ?: emptyMap()).toMutableMap().also { map ->
            map["safe_mode_attribute"] = true
            map["type"] = 33
        }.let { attr ->
            createMessage(toUser, IMDirect.SEND,
                System.currentTimeMillis(),
                33,
                false,
                attr,
                IMVoiceMessageBody(Uri.fromFile(File(filePath)), "", timeLength)
            )
        }
    }

    /**
     * Wraps an incoming EMMessage as a received chat message. Its body is the given text, and its
     * time, sender and recipient come from msg.
     */
    @JvmStatic
    fun createCmdCommMsgMessage(msg: EMMessage, message: String): IMMessage {
        val direct = IMDirect.RECEIVE
        val body = IMTextMessageBody(message)
        // msg's ext is copied, with a null ext treated as empty, and its "type" is set to 46
        // whatever it held before.
        val ext = (msg.ext() ?: emptyMap()).toMutableMap().also { it["type"] = 46 }
        // A new outgoing text EMMessage is created only to supply the id and origin; msg itself is
        // not kept as origin.
        val originMsg = EMMessage.createTxtSendMessage(body.message, msg.from)
        // If that creation yields null, the id falls back to an empty string.
        val id = originMsg?.msgId ?: ""
        // Unread is true because direct is fixed to RECEIVE. Unlike createMessage, the
        // conversation type here is CHAT.
        return IMMessage(id, msg.from, direct, msg.msgTime, 46
            , direct == IMDirect.RECEIVE
            , ext
            , body
            , IMConversationType.CHAT
            , msg.from, msg.to).apply {
            origin = originMsg
        }
    }

    /**
     * Every builder above calls this with unread set to false and the default UNKNOWN conversation
     * type.
     */
    private fun createMessage(userName: String, direct: IMDirect, time: Long, msgType: Int, unread: Boolean, ext: Map<String, Any>, body: IMMessageBody, conversationType: IMConversationType = IMConversationType.UNKNOWN): IMMessage {
        // Text, voice and image bodies each map to the matching send factory addressed to
        // userName. The when has no else branch, so a new IMMessageBody subtype needs its own
        // branch here.
        val origin: EMMessage? = when (body) {
            is IMTextMessageBody -> {
                EMMessage.createTxtSendMessage(body.message, userName)
            }
            is IMVoiceMessageBody -> {
                EMMessage.createVoiceSendMessage(body.localUri, body.length, userName)
            }
            is IMImageMessageBody -> {
                EMMessage.createImageSendMessage(body.localUri, true, userName)
            }
        }
        // Id, from and to are read from the created EMMessage, with an empty id when it is null.
        return IMMessage(
            origin?.msgId ?: "",
            userName, direct,
            time, msgType,
            unread,
            ext,
            body,
            conversationType,
            origin?.from,
            origin?.to,
        ).apply {
            // origin is set after construction so the wrapped EMMessage stays attached to the
            // IMMessage.
            this.origin = origin
        }
    }


}
