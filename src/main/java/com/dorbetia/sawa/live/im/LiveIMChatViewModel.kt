/*
 * Runs a one-to-one chat screen with a single contact, keeping a list of chat items built from IM
 * messages. At construction the view model registers itself as the chat message listener.
 * `initUid` then fixes the peer, captures the signed-in user's profile, starts observing the
 * contact and loads the first history page. Sent, received and paged messages become `Action`s,
 * and `onReduceState` folds them into `ViewState`: new messages are appended and older pages are
 * prepended. The send methods build messages with `IMKit` and pass them to `SawaIMAgent`. Call
 * `initUid` before loading or sending, because until then `uid` is 0.
 */
package com.dorbetia.sawa.live.im

import androidx.lifecycle.viewModelScope
import com.dorbetia.pk.arab.bean.GifInfo
import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.mvi.BaseAction
import com.dorbetia.pk.arab.mvi.BaseViewModel
import com.dorbetia.pk.arab.mvi.BaseViewState
import com.dorbetia.pk.arab.mvi.Event
import com.dorbetia.pk.arab.mvi.Flag
import com.dorbetia.pk.arab.mvi.Result
import com.dorbetia.sawa.contact.ContactRepository
import com.dorbetia.sawa.contact.entity.ContactInfo
import com.dorbetia.sawa.im.SawaChatModeChangeMessage
import com.dorbetia.sawa.im.SawaIMManager
import com.dorbetia.sawa.im.SawaIMMessage
import com.dorbetia.sawa.im.SawaIMPhoneCallMessage
import com.dorbetia.sawa.im.SawaIMSafeModelImageMessage
import com.dorbetia.sawa.im.SawaIMSafeModelImageStateMessage
import com.dorbetia.sawa.im.base.IMConversationType
import com.dorbetia.sawa.im.base.IMDirect
import com.dorbetia.sawa.im.base.IMMessage
import com.dorbetia.sawa.im.core.IMKit
import com.dorbetia.sawa.im.core.OnIMMessageListener
import com.dorbetia.sawa.im.core.SawaIMAgent
import com.dorbetia.sawa.im.isUiMessage
import com.dorbetia.sawa.im.toSawaIMMessage
import com.dorbetia.sawa.live.im.bean.MessageState
import com.dorbetia.sawa.salon.model.RichTextExt
import com.dorbetia.sawa.union.UnionRepository
import com.dorbetia.sawa.union.entity.UnionInfoKt
import com.dorbetia.sawa.union.entity.toUnionInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

@HiltViewModel
class LiveIMChatViewModel @Inject constructor(
    private val accountManager: AccountManager,
    private val contactRepository: ContactRepository,
    private val unionRepository: UnionRepository,
) : BaseViewModel<LiveIMChatViewModel.ViewState, LiveIMChatViewModel.Action>(LiveIMChatViewModel.ViewState()),
    OnIMMessageListener {
    /**
     * Id of the chat peer. Its string form is used as the conversation id and as the send target,
     * so everything here addresses conversation "0" until `initUid` runs.
     */
    var uid: Int = 0
    /**
     * Makes `initUid` run only once, and tells `onCleared` whether the contact observer was ever
     * attached.
     */
    private var inited = false
    /**
     * Snapshot of the signed-in account, taken once in `initUid`. It is null if no account info
     * was loaded yet, and is used as the user for sent items.
     */
    private var meInfo: ContactInfo? = null
    /**
     * Used as the user for received items at the moment they are reduced. Items already in the
     * list are refreshed through `UpdateContactInfo` instead.
     */
    var contactInfo: ContactInfo? = null
    /**
     * Blocks overlapping history loads. It is set in `loadMoreMessage` and cleared only when the
     * resulting `LoadMoreMessage` action is reduced.
     */
    private var loadingMessage = false
    private val contactObserver = LiveIMChatViewModelContactInfoObserver(this)
    /**
     * While true, each incoming message for this peer is marked read at once. It starts true in
     * `init` and is changed only by `onUserVisible`.
     */
    private var userVisible = false

    fun hasJoinedUnion(): Boolean {
        return accountManager.accountInfo.value?.unionInfo != null
    }
    /**
     * Returns 0 when the account has no union.
     */
    fun getJoinedUnionId(): Int {
        return accountManager.accountInfo.value?.unionInfo?.gid ?: 0
    }

    /**
     * Listening starts before `initUid`. Messages that arrive earlier are filtered against uid 0
     * in `onMessageReceived`.
     */
    init {
        SawaIMAgent.addIMMessageListener(IMConversationType.CHAT, this)
        SawaIMManager.instance()
        userVisible = true
    }

    fun initUid(uid: Int) {
        // Later calls are ignored, so the peer can't be changed once set.
        if (inited) return
        inited = true
        this.uid = uid
        // Inside `run`, `this` is the account info, so `uid` and the other fields here are the
        // account's own values, not the view model's.
        meInfo = accountManager.accountInfo.value?.run {
            ContactInfo(
                uid = this.uid,
                icon = this.icon,
                nickname = this.nickName,
                sex = this.sex,
                born = this.birthDay,
                displayUid = this.displayUid,
                isFollow = this.isFollow,
                isFans = this.isFans,
                lastOnlineTs = this.lastOnlineTs,
                followCount = this.followCount,
                fansCount = this.fansCount,
                isBan = this.isBan,
                isBanChat = this.banChat,
                superAdmin = this.superAdmin,
                sign = this@run.sign,
                level = this.level,
            )
        }
        // `observeForever` is not tied to a lifecycle. `onCleared` removes the observer from the
        // LiveData created for the same uid.
        contactRepository.createContactLiveData(uid)
            .observeForever(contactObserver)
        // The list is still empty here, so this fetches the newest page.
        loadMoreMessage()
    }

    /**
     * Pure state reducer. It is also where the paging flag is cleared.
     */
    override fun onReduceState(viewAction: Action): ViewState = when (viewAction) {
        is Action.NewMessages -> state.copy(
            messages = state.messages + viewAction.messages.map {
                // Sent messages show the own profile; everything else shows the current contact.
                ChatItemModel(
                    user = if (it.direct == IMDirect.SEND) meInfo else contactInfo,
                    message = it,
                )
            },
            scrollToBottom = Event(true),
        )
        is Action.LoadMoreMessage -> {
            // Reset here, after the page is applied, so the next `loadMoreMessage` anchors on this
            // page's oldest message.
            loadingMessage = false
            state.copy(
                messages = viewAction.messages.map {
                    // An older page goes in front of the current list. `scrollToBottom` is set
                    // only for the first page, when the list was empty. For example, with 20 items
                    // shown and a page of 15, the list becomes 35 and `scrollToBottom` is null, so
                    // the position is kept.
                    ChatItemModel(
                        user = if (it.direct == IMDirect.SEND) meInfo else contactInfo,
                        message = it,
                    )
                } + state.messages,
                scrollToBottom = if (state.messages.isEmpty()) Event(false) else null,
            )
        }
        is Action.UpdateContactInfo -> state.copy(
            contactInfo = viewAction.contactInfo,
            messages = state.messages.map {
                // Only received items take the new contact; sent items keep the own profile.
                if (it.message.direct == IMDirect.RECEIVE) {
                    it.copy(user = viewAction.contactInfo)
                } else {
                    it
                }
            }
        )
        is Action.JoinUnionResult -> state.copy(
            joinUnionLoading = Flag.unset(),
            joinUnionResult = Event(viewAction.result)
        )
        is Action.RequestJoinUnion -> state.copy(joinUnionLoading = Flag.set())
        is Action.ImageStateMessage -> {
            // Copies the list so the reducer can replace one entry without changing the previous
            // state.
            val messages = state.messages.toMutableList()
            // Latest sent image that matches the state's url (an empty url matches any)
            val model = messages.findLast {
                val message = it.message
                message is SawaIMSafeModelImageMessage && message.direct == IMDirect.SEND &&
                    (viewAction.message.imageUrl.isEmpty() || viewAction.message.imageUrl == message.url)
            }
            if (model != null) {
                val imageMessage = model.message as SawaIMSafeModelImageMessage
                // The matched item is swapped for a copy carrying the new state; other items are
                // untouched. If nothing matches, the list stays the same.
                val index = messages.indexOf(model)
                if (index >= 0) {
                    messages[index] = model.copy(
                        message = imageMessage.copy(state = viewAction.message.state)
                    )
                }
            }
            state.copy(messages = messages)
        }
        is Action.ChatModeChangeMessage -> {
            // Only forwards the mode value as an event; the message list is not changed.
            state.copy(safeModeEvent = Event(viewAction.safeMode))
        }
    }

    /**
     * UI state. The `Event` fields carry one-off signals next to the persistent list and contact.
     */
    data class ViewState(
        val contactInfo: ContactInfo? = null,
        val messages: List<ChatItemModel> = listOf(),
        val scrollToBottom: Event<Boolean>? = null,
        val joinUnionLoading: Flag = Flag.unset(),
        val joinUnionResult: Event<Result<UnionInfoKt>>? = null,
        val safeModeEvent: Event<Int>? = null,
        val keyboardHeightEvent: Event<Int>? = null,
    ) : BaseViewState

    sealed class Action: BaseAction {
        class LoadMoreMessage(val messages: List<SawaIMMessage>): Action()
        class NewMessages(val messages: List<SawaIMMessage>): Action()
        object RequestJoinUnion: Action()
        class JoinUnionResult(val result: Result<UnionInfoKt>): Action()
        class UpdateContactInfo(val contactInfo: ContactInfo): Action()
        class ImageStateMessage(val message: SawaIMSafeModelImageStateMessage): Action()
        class ChatModeChangeMessage(val safeMode: Int): Action()
    }

    /** Publishes the event's keyboard height on the current state, so the messages shown stay. */
    fun emitNewEvent(event: ViewState) {
        setState(state.copy(keyboardHeightEvent = event.keyboardHeightEvent))
    }

    /**
     * The observer is detached only if `initUid` attached it. The listener is always removed,
     * because `init` always adds it.
     */
    override fun onCleared() {
        if (inited) {
            contactRepository.createContactLiveData(uid)
                .removeObserver(contactObserver)
        }
        SawaIMAgent.removeIMMessageListener(IMConversationType.CHAT, this)
    }

    /**
     * The message is not checked against `uid`. Every sent chat message that is a UI message or a
     * phone call is appended.
     */
    override fun onMessageSend(message: IMMessage) {
        val message = message.toSawaIMMessage()
        if (message.isUiMessage() || message is SawaIMPhoneCallMessage) {
            sendAction(Action.NewMessages(listOf(message)))
        }
    }

    override fun onMessageReceived(message: IMMessage) {
        // Drops messages from other conversations by comparing the conversation id with the peer's
        // uid as text.
        if (message.conversationId != uid.toString()) return
        if (userVisible) {
            // Read marking runs on the IO dispatcher, then the conversation list is told to
            // refresh.
            viewModelScope.launch(Dispatchers.IO) {
                SawaIMAgent.getConversationMgr().markMessageAsRead(message)
                SawaIMManager.instance().notifyChatConversationUpdate()
            }
        }
        // Messages that are not list items are routed by type: image states patch an existing
        // item, and mode changes raise an event. Any other type is dropped.
        val message = message.toSawaIMMessage()
        if (message.isUiMessage() || message is SawaIMPhoneCallMessage) {
            sendAction(Action.NewMessages(listOf(message)))
        } else {
            if (message is SawaIMSafeModelImageStateMessage) {
                sendAction(Action.ImageStateMessage(message))
            } else if (message is SawaChatModeChangeMessage) {
                sendAction(Action.ChatModeChangeMessage(message.safeMode))
            }
        }
    }

    fun loadMoreMessage() {
        // A second call while a page is pending returns at once.
        if (loadingMessage) return
        loadingMessage = true
        viewModelScope.launch(Dispatchers.IO) {
            // Paging is anchored on the id of the oldest item shown (null on the first call) and
            // asks for 20 messages. Filtering can leave fewer than 20, or none.
            val messages = SawaIMAgent.getConversationMgr().loadMoreMsgFromDB(
                uid.toString(),
                msgId = state.messages.firstOrNull()?.message?.id,
                pageSize = 20
            )
            // Sorted oldest first by time, so prepending keeps the whole list in time order.
            val uiMessages = messages.map { it.toSawaIMMessage() }
                .filter { it.isUiMessage() || it is SawaIMPhoneCallMessage }
                .sortedBy { it.time }

            // Posted from the IO coroutine rather than sent, which differs from the listener
            // callbacks.
            postAction(Action.LoadMoreMessage(uiMessages))
        }
    }

    /**
     * Becoming visible marks the whole conversation read, covering messages that arrived while
     * hidden.
     */
    fun onUserVisible(visible: Boolean) {
        userVisible = visible
        if (visible) {
            viewModelScope.launch(Dispatchers.IO) {
                SawaIMAgent.getConversationMgr().markAllMessagesAsRead(uid.toString())
                SawaIMManager.instance().notifyChatConversationUpdate()
            }
        }
    }

    fun joinUnion(gid: Int) {
        // A join already in progress makes further calls do nothing until `JoinUnionResult` clears
        // the flag.
        if (state.joinUnionLoading.isSet()) return
        sendAction(Action.RequestJoinUnion)
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                unionRepository.joinUnion(gid)
            }
            // On success, the account's union is updated, so `hasJoinedUnion` and
            // `getJoinedUnionId` reflect the new union.
            if (result is Result.Success) {
                accountManager.updateUserUnion(result.data.toUnionInfo())
            } else if (result is Result.Error) {

            }
            // Sent for both outcomes. This clears the loading flag and delivers the result as an
            // event.
            sendAction(Action.JoinUnionResult(result))
        }
    }

    /**
     * Removes the message only from the conversation store. The shown list in `state` is not
     * changed here.
     */
    fun removeMessage(msgId: String) {
        SawaIMAgent.getConversationMgr().removeMessage(uid.toString(), msgId)
    }

    /**
     * Runs in the background without waiting; the result is not returned or put in state.
     */
    fun follow(uid: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            contactRepository.follow(uid)
        }
    }

    fun unban(uid: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            contactRepository.unban(uid)
        }
    }

    fun ban(uid: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            contactRepository.ban(uid)
        }
    }

    /**
     * Returns whatever `SawaIMAgent.sendMessage` returns. The message appears in the list only
     * through `onMessageSend`.
     */
    fun sendSvga(svgaInfo: GifInfo): Int {
        return SawaIMAgent.sendMessage(
            type = IMConversationType.CHAT,
            message = IMKit.createSvgaMessage(svgaInfo.icon, toUser = uid.toString())
        )
    }

    fun sendVoiceMessage(path: String, duration: Int): Int {
        return SawaIMAgent.sendMessage(
            type = IMConversationType.CHAT,
            message = IMKit.createVoiceMessage(
                filePath = path,
                toUser = uid.toString(),
                timeLength = duration
            )
        )
    }

    fun sendSafeModeVoiceMessage(path: String, duration: Int): Int {
        return SawaIMAgent.sendMessage(
            type = IMConversationType.CHAT,
            message = IMKit.createSafeVoiceMessage(
                filePath = path,
                toUser = uid.toString(),
                timeLength = duration
            )
        )
    }

    fun sendTextMessage(text: String): Int {
        return SawaIMAgent.sendMessage(
            type = IMConversationType.CHAT,
            message = IMKit.createTextMessage(text = text, toUser = uid.toString())
        )
    }

    fun sendImageMessage(path: String, width: Int, height: Int): Int {
        return SawaIMAgent.sendMessage(
            type = IMConversationType.CHAT,
            message = IMKit.createImageMessage(
                path = path,
                width = width,
                height = height,
                toUser = uid.toString()
            )
        )
    }

    fun sendGif(gifInfo: GifInfo): Int {
        return SawaIMAgent.sendMessage(
            type = IMConversationType.CHAT,
            message = IMKit.createGifMessage(
                gifId = gifInfo.gifId,
                toUser = uid.toString()
            )
        )
    }

    /**
     * A `uid` of 0 means the current peer. For example, `sendRichText(ext)` with peer 42 sends to
     * "42", while `sendRichText(ext, 7)` sends to "7".
     */
    fun sendRichText(ext: RichTextExt, uid: Int = 0): Int {
        var toUid = if (uid == 0) this.uid.toString() else uid.toString()
        return SawaIMAgent.sendMessage(
            type = IMConversationType.CHAT,
            message = IMKit.createRichTextMessage(
                text = ext.title,
                toUser = toUid,
                extra = HashMap<String, String?>().apply {
                    // Keys with null values are removed by the `filterValues` below.
                    // `img_size_rate` and `btn_hidden_scenes` are always present, since they are
                    // turned into strings or defaulted to "".
                    put("img_url", ext.img_url)
                    put("img_size_rate", ext.img_size_rate.toString())
                    put("title", ext.title)
                    put("title_color", ext.title_color)
                    put("rich_content", ext.rich_content)
                    put("btn_title", ext.btn_title)
                    put("btn_deeplink", ext.btn_deeplink)
                    put("btn_btn_arrow_url", ext.btn_btn_arrow_url)
                    put("btn_text_color", ext.btn_text_color)
                    put("btn_hidden_scenes", ext.btn_hidden_scenes ?: "")
                    put("chat_list_subtitle", ext.chat_list_subtitle)
                }.filterValues { it != null } as Map<String, Any>,
            )
        )
    }

    fun sendSafeModeTextMessage(text: String): Int {
        return SawaIMAgent.sendMessage(
            type = IMConversationType.CHAT,
            message = IMKit.createSafeModeTextMessage(text = text, toUser = uid.toString(), extra = null)
        )
    }

    fun sendSafeModeSvga(svgaInfo: GifInfo): Int {
        return SawaIMAgent.sendMessage(
            type = IMConversationType.CHAT,
            message = IMKit.createSafeModeSvgaMessage(
                svgaUrl = svgaInfo.icon,
                toUser = uid.toString()
            )
        )
    }

    fun sendSafeModeGif(gifInfo: GifInfo): Int {
        return SawaIMAgent.sendMessage(
            type = IMConversationType.CHAT,
            message = IMKit.createSafeModeGifMessage(
                gifId = gifInfo.gifId,
                toUser = uid.toString()
            )
        )
    }

    fun sendSafeModeImageMessage(url: String): Int {
        return SawaIMAgent.sendMessage(
            type = IMConversationType.CHAT,
            message = IMKit.createSafeModeImageMessage(
                imageUrl = url,
                toUser = uid.toString()
            )
        )
    }

    /**
     * Sends the state's enum name as text and the image url under "image_url". Unlike the other
     * send methods, it returns nothing.
     */
    fun sendImageStateMessage(state: MessageState, imageUrl: String) {
        SawaIMAgent.sendMessage(
            type = IMConversationType.CHAT,
            message = IMKit.createSafeModeImageStateMessage(
                toUser = uid.toString(),
                state = state.name,
                extra = HashMap<String, String>().apply {
                    put("image_url", imageUrl)
                }
            )
        )
    }

}
