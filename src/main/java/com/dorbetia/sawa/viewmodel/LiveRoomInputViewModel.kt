/*
 * Sends chat from a live room's input box: public screen text, GIF or SVGA images, and big emojis.
 * Each public entry point goes through sendMessage, which runs account and ban checks and, for
 * limited sends, a window of at most five sends per five seconds, before running an Action that
 * launches a coroutine in viewModelScope. The coroutine first posts the content to the server
 * through LiveChatApi. Only on success does it build an IM message carrying the returned sid and
 * pass it to sendIMMessage, which checks again before handing it to SawaIMAgent. The processing
 * flag and the two LiveData fields let the view block repeat sends while a request is pending and
 * clear the input once a text goes out.
 */
package com.dorbetia.sawa.viewmodel

import android.text.Editable
import android.text.TextUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.base.Action
import com.dorbetia.pk.arab.base.BaseApp
import com.dorbetia.pk.arab.bean.AccountInfo
import com.dorbetia.pk.arab.bean.RoomInfo
import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.manager.EventReporter
import com.dorbetia.pk.arab.manager.NetworkManager
import com.dorbetia.pk.arab.manager.SensitiveWordsManager
import com.dorbetia.pk.arab.manager.SensorsManager
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.pk.arab.mvi.ApiResponseException
import com.dorbetia.pk.arab.mvi.Result
import com.dorbetia.pk.arab.network.Network
import com.dorbetia.pk.arab.network.safeApiCall
import com.dorbetia.pk.arab.network.toResult
import com.dorbetia.pk.arab.ui.audio2.bean.TextAtUserInfo
import com.dorbetia.pk.arab.utils.Toasty
import com.dorbetia.pk.arab.utils.Utils
import com.dorbetia.sawa.base.coroutine.BaseLiveData
import com.dorbetia.sawa.base.extension.getString2
import com.dorbetia.sawa.base.extension.isNotNullAndEmpty
import com.dorbetia.sawa.im.base.IMConversationType
import com.dorbetia.sawa.im.base.IMMessage
import com.dorbetia.sawa.im.core.IMKit
import com.dorbetia.sawa.im.core.SawaIMAgent
import com.dorbetia.sawa.live.chat.LiveChatApi
import com.dorbetia.sawa.live.chat.LivePublicScreenChatType
import com.dorbetia.sawa.manager.SafeManager
import com.dorbetia.sawa.security.SecurityManager
import com.dorbetia.sawa.widget.span.AtUserSpan
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import java.util.LinkedList

class LiveRoomInputViewModel : ViewModel() {
    /**
     * sendMessage does nothing while this is null, and the entry points capture its value at call
     * time.
     */
    var roomInfo: RoomInfo? = null
    private val liveRoomChatApi: LiveChatApi by lazy { Network.proxy(LiveChatApi::class.java) }
    /**
     * Send times in milliseconds, oldest first. It never grows past five, because a time is added
     * only while the size is below five or together with removing the oldest.
     */
    val limitMessageCache = LinkedList<Long>()
    /**
     * Set when a send is refused by the window; while set, any limited send within five seconds of
     * the newest cached time is refused as well.
     */
    var inLimit = false
    /**
     * True while a public screen text or image request is in flight; onSendClick ignores clicks
     * during that time.
     */
    var processing = false
    val gifIds = ArrayList<String>()
    /**
     * Posted true when a text request starts and false when it returns.
     */
    val interceptLiveData: BaseLiveData<Boolean> by lazy { BaseLiveData<Boolean>() }
    /**
     * Posted true only after the server accepted a text and it was handed to IM.
     */
    val clearTextLiveData: BaseLiveData<Boolean> by lazy { BaseLiveData<Boolean>() }

    companion object


    /**
     * The account's ban and suspect flags, the SafeManager ban and network connectivity are
     * checked again here, because the server call ran in between; any failed check drops the
     * message.
     */
    private fun sendIMMessage(message: IMMessage?) {
        message ?: return
        val accountInfo = AccountManager.get().account
        if (accountInfo != null &&  accountInfo.isBanChat()) {
            handleBanChat(accountInfo)
            return
        }
        else if (accountInfo != null && accountInfo.isChatSuspect) {
            Toasty.showLong(R.string.alc_chat_suspect)
            return
        }
        if (SafeManager.isBan()) {
            Toasty.showLong(SafeManager.getToast())
            return
        }
        Utils.assetMainThread()
        if (!NetworkManager.requestNetworkConnectedAndReminder(BaseApp.sApp)) {
            return
        }
        SawaIMAgent.sendMessage(IMConversationType.CHAT_ROOM, message)
    }

    /**
     * A positive banTo is read as seconds and scaled to milliseconds for the deadline text, e.g.
     * 100 becomes 100000; zero or less shows the permanent ban toast.
     */
    fun handleBanChat(account: AccountInfo) {
        if (account.banTo > 0) {
            Toasty.showLong(getString2(R.string.tip_ban_chat_deadline, "{date}" to SecurityManager.getTimeStr(account.banTo * 1000L)))
        } else {
            Toasty.showLong(R.string.ban_you_chat_forever)
        }
    }

    override fun onCleared() {
        // report the GIFs sent in this room once the view model is cleared
        if (gifIds.isNotEmpty()) {
            SensorsManager.get().reportRoomGifSend(gifIds)
        }
    }

    /**
     * Empty text or text with a sensitive word is refused. Mentioned users are read from the
     * AtUserSpan spans before the text is trimmed, and the trimmed text is sent through the
     * limited path.
     */
    fun onSendClick(text: Editable?) {
        if (processing) return
        text ?: return
        if (text.isEmpty()) return
        // A non-empty result means a sensitive word was found, so the whole send is refused.
        val result = SensitiveWordsManager.checkSensitiveWords(text.toString().trim())
        if (!TextUtils.isEmpty(result)) {
            Toasty.showLong(R.string.livecore_text_setting_null_tip)
            return
        }

        val ats = text.getSpans(0, text.length, AtUserSpan::class.java)?.toList()
                ?.map { TextAtUserInfo(it.id, it.nickname) } ?: emptyList()
        val content = text.toString().trim()
        val room = roomInfo
        sendMessage(true, object : Action {
            override fun action() {
                room ?: return
                viewModelScope.launch { sendPublicScreenTextMessage(content, ats, room) }
            }
        })
    }


    /**
     * Posts the big emoji to the server, then builds the IM message with the returned sid and
     * reports the event; any non-success result is ignored with no toast.
     */
    private suspend fun sendBigEmojiMessage(rid: Int, imRoomId: String, url: String) {
        val result = safeApiCall({
            liveRoomChatApi.sendMicBigEmoji(rid, url)!!.toResult()
        }, "send big emoji")
        when (result) {
            is Result.Success -> {
                val sid = result.data.sid
                var message = IMKit.createBigEmojiMessage(url, sid, imRoomId, null)
                sendIMMessage(message)

                //埋点
                EventReporter.get().create("VoiceRoom_send_Big_Emoji")
                        .str1(url)
                        .int1(rid)
                        .report()
            }
            else -> {}
        }
    }

    /**
     * processing is cleared as soon as the server call returns, before the IM send. On error,
     * errorMessage is shown only for code 21007 and errorToast whenever it is non-empty, so both
     * toasts can appear.
     */
    suspend fun sendPublicScreenImageMessage(url: String, isSvga: Boolean, room:RoomInfo) {
        processing = true
        val result = safeApiCall({
            // isSvga picks both the chat type sent to the server and the IM builder below, so the
            // two always agree.
            liveRoomChatApi.sendPublicScreenChat(
                    room.roomId,
                    if (isSvga) LivePublicScreenChatType.EMOJI_SVGA.value
                    else LivePublicScreenChatType.EMOJI_GIF.value,
                    url)!!.toResult()
        }, "send public screen emoji")
        processing = false
        when (result) {
            is Result.Success -> {
                val sid = result.data.sid
                val extra = HashMap<String, Any>().apply {
                    put("sid", sid)
                }
                val message = if (isSvga) {
                    IMKit.createSvgaMessage(url, room.imRoomId, extra)
                } else {
                    IMKit.createGifMessage(url, room.imRoomId, extra)
                }
                sendIMMessage(message)
            }
            is Result.Error -> {
                val exception = result.exception
                if (exception is ApiResponseException) {
                    if (exception.errorCode == 21007) {
                        Toasty.showLong(exception.errorMessage)
                    }
                    if(exception.errorToast.isNotNullAndEmpty()) {
                        Toasty.showLong(exception.errorToast)
                    }
                }
            }
        }
    }

    /**
     * GIF URLs are recorded for the report in onCleared before any check runs, so sends that get
     * refused are recorded too.
     */
    fun sendPublicScreenImage(url: String, isSvga: Boolean) {
        if (!isSvga) {
            gifIds.add(url)
        }
        val room = roomInfo
        sendMessage(true, object : Action {
            override fun action() {
                room ?: return
                viewModelScope.launch { sendPublicScreenImageMessage(url, isSvga, room) }
            }
        })
    }

    /**
     * Passing false means the five-per-five-seconds window neither checks nor records big emojis.
     * The room ids come from the caller, but sendMessage still needs roomInfo to be non-null.
     */
    fun sendBigEmoji(rid: Int, imRoomId: String, url: String) {
        sendMessage(false, object : Action {
            override fun action() {
                viewModelScope.launch { sendBigEmojiMessage(rid, imRoomId, url) }
            }
        })
    }

    /**
     * Follows the same flow as the image send, but also posts interceptLiveData around the request
     * and sends the mentioned uids to the server in mention order.
     */
    suspend fun sendPublicScreenTextMessage(text:String, atUserInfo: List<TextAtUserInfo>, room: RoomInfo) {
        processing = true
        interceptLiveData.value = true
        val result = safeApiCall({
            liveRoomChatApi.sendPublicScreenChat(
                    room.roomId,
                    LivePublicScreenChatType.TEXT.value,
                    text,
                    atUserInfo.map {
                        it.uid
                    })!!.toResult()
        }, "send public screen text")
        processing = false
        interceptLiveData.value = false
        when (result) {
            is Result.Success -> {
                val sid = result.data.sid
                val extra = HashMap<String, Any>().apply {
                    put("sid", sid)
                    // The at_users key is left out when nobody was mentioned.
                    if (atUserInfo.isNotEmpty()) {
                        put("at_users", convertAtUserData(atUserInfo))
                    }
                }
                val message = IMKit.createTextMessage(text, room.imRoomId, extra)
                sendIMMessage(message)
                clearTextLiveData.value = true
            }
            is Result.Error -> {
                val exception = result.exception
                if (exception is ApiResponseException) {
                    if (exception.errorCode == 21007) {
                        Toasty.showLong(exception.errorMessage)
                    }
                    if(exception.errorToast.isNotNullAndEmpty()) {
                        Toasty.showLong(exception.errorToast)
                    }
                }
            }
        }
    }

    /**
     * The checks run in a fixed order, and the first one that fails shows its toast and returns
     * without calling the callback. So a super admin who is also chat-banned sees only the super
     * admin tip.
     */
    fun sendMessage(limit:Boolean, callback: Action) {
        roomInfo ?: return
        var accountInfo = AccountManager.get().account

        if (SafeManager.isBan()) {
            Toasty.showLong(SafeManager.getToast())
            return
        }

        if (accountInfo != null && accountInfo.superAdmin) {
            Toasty.showLong(R.string.super_admin_tip)
            return
        }

        if (accountInfo != null && accountInfo.isBanChat()) {
            handleBanChat(accountInfo)
            return
        }
        if (AudioRoomManager.get().users().isBanChat()) {
            Toasty.showLong(R.string.ban_you_chat_forever)
            return
        }
        if (accountInfo != null && accountInfo.isChatSuspect) {
            Toasty.showLong(R.string.alc_chat_suspect)
            return
        }
        if (accountInfo != null && accountInfo.isUserType(4)) {
            Toasty.showLong(R.string.alc_agent_ban_chat)
            return
        }
        // Unlimited sends leave the cache and inLimit unchanged.
        if (!limit) {
            callback.action()
            return
        }
        val now = System.currentTimeMillis()
        // With an empty cache, last falls back to now.
        val last = limitMessageCache.lastOrNull() ?: now
        // Example: after a refusal with cached times 0, 1000, 2000, 3000 and 3500, a try at 8000
        // is refused because 8000-3500 is under 5000. A try at 8600 passes this check and goes on
        // to the window test.
        if (inLimit && now - last < 5000) {
            Toasty.showLongNow(R.string.tip_you_send_message_speed)
            return
        }
        // A cache below five always accepts and clears inLimit.
        if (limitMessageCache.size < 5) { //没有限制
            limitMessageCache.addLast(now)
            callback.action()
            inLimit = false
        } else { //限制 5s 内只能发 5 条消息
            val first = limitMessageCache.firstOrNull() ?: now
            // Example: cached times 0, 1000, 2000, 3000 and 3500 with a new send at 4000 give
            // 4000-0 under 5000, so the send is refused and not recorded.
            if (now - first < 5000) { //5s 内第6条消息
                inLimit = true
                Toasty.showLongNow(R.string.tip_you_send_message_speed)
            } else { //重新放入队列
                // Adding the new time and dropping the oldest keeps five entries, sliding the
                // window forward; in the 8600 example, 0 is replaced by 8600.
                limitMessageCache.addLast(now)
                limitMessageCache.removeFirst()
                callback.action()
                inLimit = false
            }
        }
    }

    /**
     * Builds one uid and nickname object per mention, in list order, for the at_users extra.
     */
    private fun convertAtUserData(list: List<TextAtUserInfo>): JSONArray {
        val array = JSONArray()
        list.forEach {
            array.put(JSONObject().apply {
                put("uid", it.uid)
                put("nickname", it.nickname)
            })
        }
        return array
    }
}
