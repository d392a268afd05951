/*
 * Shows a chat conversation in a RecyclerView through a multi-type diff adapter, which picks a
 * view binder for each item from its message class and whether the message was sent or received.
 * The constructor sets up a vertical list, registers the binder table with a linker, loads older
 * messages when scrolling settles at the top, and hides the keyboard when the list is tapped.
 * Callers supply data through setItems or addItem. The adapter's callback consumes a one-shot
 * scroll request from the view model's state. Clicks from the binders come back to private
 * handlers here, which open image previews, follow users, join rooms, open union pages or launch
 * links.
 */
package com.dorbetia.sawa.live.im.holder

import android.net.Uri

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.adapter.GlideEngine
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.pk.arab.ui.audio2.AudioLiveEntry
import com.dorbetia.pk.arab.ui.union.UnionDetailActivity
import com.dorbetia.pk.arab.utils.Navigator
import com.dorbetia.pk.arab.utils.Utils
import com.dorbetia.sawa.base.extension.setClickListener
import com.dorbetia.sawa.im.IMSaUtils
import com.dorbetia.sawa.im.SawaCmdMsgMessage
import com.dorbetia.sawa.im.SawaCustomTitleContentMessage
import com.dorbetia.sawa.im.SawaGrowthInviteMessage
import com.dorbetia.sawa.im.SawaGrowthMemberMessage
import com.dorbetia.sawa.im.SawaGrowthUpgradeMessage
import com.dorbetia.sawa.im.SawaIMCustomNotifyMessage
import com.dorbetia.sawa.im.SawaIMEmojiMessage
import com.dorbetia.sawa.im.SawaIMFollowMessage
import com.dorbetia.sawa.im.SawaIMGameInviteMessage
import com.dorbetia.sawa.im.SawaIMGameStateMessage
import com.dorbetia.sawa.im.SawaIMImageMessage
import com.dorbetia.sawa.im.SawaIMInviteFollowMessage
import com.dorbetia.sawa.im.SawaIMOfficialInviteMessage
import com.dorbetia.sawa.im.SawaIMOperationMessage
import com.dorbetia.sawa.im.SawaIMPhoneCallMessage
import com.dorbetia.sawa.im.SawaIMPhoneFinishMessage
import com.dorbetia.sawa.im.SawaIMPhoneMissMessage
import com.dorbetia.sawa.im.SawaIMRoomInviteMessage
import com.dorbetia.sawa.im.SawaIMSafeModelEmojiMessage
import com.dorbetia.sawa.im.SawaIMSafeModelImageMessage
import com.dorbetia.sawa.im.SawaIMSafeModelSvgaMessage
import com.dorbetia.sawa.im.SawaIMSafeModelTextMessage
import com.dorbetia.sawa.im.SawaIMSvgaMessage
import com.dorbetia.sawa.im.SawaIMTextMessage
import com.dorbetia.sawa.im.SawaIMUnionInviteMessage
import com.dorbetia.sawa.im.SawaIMVoiceMessage
import com.dorbetia.sawa.im.SawaRichTextMessage
import com.dorbetia.sawa.im.base.IMDirect
import com.dorbetia.sawa.live.audio.AudioLiveManager
import com.dorbetia.sawa.live.im.ChatItemModel
import com.dorbetia.sawa.live.im.LiveIMChatViewModel
import com.dorbetia.sawa.live.im.adapter.LiveIMBanPopMessageViewBinder
import com.dorbetia.sawa.live.im.adapter.LiveIMCustomNotifyViewBinder
import com.dorbetia.sawa.live.im.adapter.LiveIMCustomTitleContentMessageViewBinder
import com.dorbetia.sawa.live.im.adapter.LiveIMEmojiMessageViewBinder
import com.dorbetia.sawa.live.im.adapter.LiveIMFollowMessageViewBinder
import com.dorbetia.sawa.live.im.adapter.LiveIMGameInviteMessageViewBinder
import com.dorbetia.sawa.live.im.adapter.LiveIMGameStateViewBinder
import com.dorbetia.sawa.live.im.adapter.LiveIMGrowthInviteMessageViewBinder
import com.dorbetia.sawa.live.im.adapter.LiveIMGrowthMemberMessageViewBinder
import com.dorbetia.sawa.live.im.adapter.LiveIMGrowthUpgradeMessageViewBinder
import com.dorbetia.sawa.live.im.adapter.LiveIMImageMessageViewBinder
import com.dorbetia.sawa.live.im.adapter.LiveIMInviteFollowMessageViewBinder
import com.dorbetia.sawa.live.im.adapter.LiveIMNotSupportedMessageViewBinder
import com.dorbetia.sawa.live.im.adapter.LiveIMOfficialInviteMessageViewBinder
import com.dorbetia.sawa.live.im.adapter.LiveIMOperationMessageViewBinder
import com.dorbetia.sawa.live.im.adapter.LiveIMPhoneCallMessageViewBinder
import com.dorbetia.sawa.live.im.adapter.LiveIMPhoneFinishMessageViewBinder
import com.dorbetia.sawa.live.im.adapter.LiveIMPhoneMissMessageViewBinder
import com.dorbetia.sawa.live.im.adapter.LiveIMRoomInviteMessageViewBinder
import com.dorbetia.sawa.live.im.adapter.LiveIMSafeModeReceiveImageViewBinder
import com.dorbetia.sawa.live.im.adapter.LiveIMSafeModeSendImageViewBinder
import com.dorbetia.sawa.live.im.adapter.LiveIMSafeModelEmojiMessageViewBinder
import com.dorbetia.sawa.live.im.adapter.LiveIMSafeModelSvgaMessageViewBinder
import com.dorbetia.sawa.live.im.adapter.LiveIMSafeModelTextMessageViewBinder
import com.dorbetia.sawa.live.im.adapter.LiveIMSvgaMessageViewBinder
import com.dorbetia.sawa.live.im.adapter.LiveIMTextMessageViewBinder
import com.dorbetia.sawa.live.im.adapter.LiveIMUnionInviteMessageViewBinder
import com.dorbetia.sawa.live.im.adapter.LiveIMVoiceMessageViewBinder
import com.dorbetia.sawa.live.im.adapter.LiveIMVoiceMessageViewBinder2
import com.dorbetia.sawa.live.im.adapter.LiveImRichTextMessageViewHolder
import com.dorbetia.sawa.live.im.bean.IMVoiceListener
import com.dorbetia.sawa.live.im.bean.SafeModeListener
import com.dorbetia.sawa.live.im.diff.ChatItemModelDiff
import com.dorbetia.sawa.widget.item.IMDiffMultiTypeAdapter
import com.drakeet.multitype.ItemViewBinder
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import kotlin.reflect.KClass

/**
 * Chat List 列表处理
 */
class ChatListViewHolder(
    private val activity: FragmentActivity,
    private val viewModel: LiveIMChatViewModel,
    private val recyclerView: RecyclerView,
    private val lifecycleOwner: LifecycleOwner,
    val listener: Listener,
    private val enableVoice: Boolean,
    private val inLiveRoom: Boolean = false
) {
    /**
     * Whenever the adapter invokes this callback, getContentIfNotHandled hands over a pending
     * scrollToBottom request only once, so a later invocation does not scroll again. The Boolean
     * it carries chooses between smooth and instant scrolling in scrollToBottom.
     */
    private val adapter = IMDiffMultiTypeAdapter {
        viewModel.state.scrollToBottom?.getContentIfNotHandled()?.let {
            scrollToBottom(it)
        }
    }

    /**
     * The Listener's safeModeListener and, when enableVoice is set, its imVoiceListener are called
     * here during construction, so the host must be able to answer them before this object exists.
     */
    init {
        val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        // When the RecyclerView is detached from its window, its child views go back to the
        // recycled view pool instead of being kept by the layout manager.
        layoutManager.recycleChildrenOnDetach = true
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        // With no item animator, rows inserted or changed by diff updates and by
        // notifyDataSetChanged appear at once, without animation.
        recyclerView.itemAnimator = null
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
           override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
               super.onScrollStateChanged(recyclerView, newState)
               // findFirstCompletelyVisibleItemPosition returns 0 only when the first row is fully
               // shown. An empty list gives NO_POSITION (-1), so an empty list never triggers a
               // load here.
               val firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
               if (newState == RecyclerView.SCROLL_STATE_IDLE && firstVisibleItemPosition == 0) {
                   // This fires each time scrolling comes to rest with the top row fully visible,
                   // so repeated small scrolls at the top call loadMoreMessage again. Any limit on
                   // repeated loads must come from the view model.
                   viewModel.loadMoreMessage()
               }
           }
        })
        // This one instance is shared by every safe-mode binder and by the voice binders that take
        // a safe listener.
        val safeModeListener = listener.safeModeListener()
        // Each Triple is (message class, isSend, binder). The binders go to the adapter in this
        // same order, and the linker returns the index of the first matching entry, so an entry's
        // position in this list is its binder index. Several classes have only a receive entry
        // (game state, custom notify, official invite, the growth types, custom title). A sent
        // message of one of these types finds no specific match and falls through to the Any/true
        // not-supported binder at the end.
        val diffLinkerList = arrayListOf<Triple<KClass<out Any>, Boolean, ItemViewBinder<ChatItemModel, out RecyclerView.ViewHolder>>>(
            Triple(SawaIMTextMessage::class, true, LiveIMTextMessageViewBinder(isSend = true)),
            Triple(SawaIMTextMessage::class, false, LiveIMTextMessageViewBinder(isSend = false)),
            Triple(SawaIMEmojiMessage::class, true, LiveIMEmojiMessageViewBinder(isSend = true, onItemClick = { onEmojiItemClick(it) })),
            Triple(SawaIMEmojiMessage::class, false, LiveIMEmojiMessageViewBinder(isSend = false, onItemClick = { onEmojiItemClick(it) })),
            Triple(SawaIMSvgaMessage::class, true, LiveIMSvgaMessageViewBinder(isSend = true, onItemClick = { onSvgaItemClick(it) })),
            Triple(SawaIMSvgaMessage::class, false, LiveIMSvgaMessageViewBinder(isSend = false, onItemClick = { onSvgaItemClick(it) })),
            Triple(SawaIMImageMessage::class, true, LiveIMImageMessageViewBinder(isSend = true, onItemClick = { onImageItemClick(it) })),
            Triple(SawaIMImageMessage::class, false, LiveIMImageMessageViewBinder(isSend = false, onItemClick = { onImageItemClick(it) })),
            Triple(SawaIMFollowMessage::class, true, LiveIMFollowMessageViewBinder(isSend = true, followBtnClickCallback = { onFollowItemBtnClick(it) })),
            Triple(SawaIMFollowMessage::class, false, LiveIMFollowMessageViewBinder(isSend = false, followBtnClickCallback = { onFollowItemBtnClick(it) })),
            Triple(SawaIMRoomInviteMessage::class, true, LiveIMRoomInviteMessageViewBinder(isSend = true, onItemClick = { onRoomInvitedItemClick(it) } )),
            Triple(SawaIMRoomInviteMessage::class, false, LiveIMRoomInviteMessageViewBinder(isSend = false, onItemClick = { onRoomInvitedItemClick(it) } )),
            Triple(SawaIMSafeModelTextMessage::class, true, LiveIMSafeModelTextMessageViewBinder(isSend = true, safeListener = safeModeListener)),
            Triple(SawaIMSafeModelTextMessage::class, false, LiveIMSafeModelTextMessageViewBinder(isSend = false, safeListener = safeModeListener)),
            Triple(SawaIMSafeModelEmojiMessage::class, true, LiveIMSafeModelEmojiMessageViewBinder(isSend = true, onItemClick = { onEmojiItemClick(it) }, safeListener = safeModeListener)),
            Triple(SawaIMSafeModelEmojiMessage::class, false, LiveIMSafeModelEmojiMessageViewBinder(isSend = false, onItemClick = { onEmojiItemClick(it) }, safeListener = safeModeListener)),
            Triple(SawaIMSafeModelSvgaMessage::class, true, LiveIMSafeModelSvgaMessageViewBinder(isSend = true, onItemClick = { onSvgaItemClick(it) }, safeListener = safeModeListener)),
            Triple(SawaIMSafeModelSvgaMessage::class, false, LiveIMSafeModelSvgaMessageViewBinder(isSend = false, onItemClick = { onSvgaItemClick(it) }, safeListener = safeModeListener)),
            Triple(SawaIMSafeModelImageMessage::class, true, LiveIMSafeModeSendImageViewBinder(safeListener = safeModeListener)),
            Triple(SawaIMSafeModelImageMessage::class, false, LiveIMSafeModeReceiveImageViewBinder(safeListener = safeModeListener)),
            Triple(SawaIMPhoneMissMessage::class, true, LiveIMPhoneMissMessageViewBinder(isSend = true)),
            Triple(SawaIMPhoneMissMessage::class, false, LiveIMPhoneMissMessageViewBinder(isSend = false)),
            Triple(SawaIMPhoneFinishMessage::class, true, LiveIMPhoneFinishMessageViewBinder(isSend = true)),
            Triple(SawaIMPhoneFinishMessage::class, false, LiveIMPhoneFinishMessageViewBinder(isSend = false)),
            Triple(SawaIMOperationMessage::class, true, LiveIMOperationMessageViewBinder(isSend = true, onItemClick = { onOperationMessageItemClick(it) })),
            Triple(SawaIMOperationMessage::class, false, LiveIMOperationMessageViewBinder(isSend = false, onItemClick = { onOperationMessageItemClick(it) })),
            Triple(SawaIMUnionInviteMessage::class, true, LiveIMUnionInviteMessageViewBinder(isSend = true, onItemClick = { onUnionInvitedItemClick(it) } )),
            Triple(SawaIMUnionInviteMessage::class, false, LiveIMUnionInviteMessageViewBinder(isSend = false, onItemClick = { onUnionInvitedItemClick(it) } )),
            Triple(SawaIMPhoneCallMessage::class, true, LiveIMPhoneCallMessageViewBinder(isSend = true)),
            Triple(SawaIMPhoneCallMessage::class, false, LiveIMPhoneCallMessageViewBinder(isSend = false)),
            Triple(SawaIMGameInviteMessage::class, true, LiveIMGameInviteMessageViewBinder(isSend = true)),
            Triple(SawaIMGameInviteMessage::class, false, LiveIMGameInviteMessageViewBinder(isSend = false)),
            Triple(SawaIMGameStateMessage::class, false, LiveIMGameStateViewBinder()),
            Triple(SawaIMCustomNotifyMessage::class, false, LiveIMCustomNotifyViewBinder()),
            Triple(SawaIMOfficialInviteMessage::class, false, LiveIMOfficialInviteMessageViewBinder(isSend = false)),
            Triple(SawaGrowthInviteMessage::class, false, LiveIMGrowthInviteMessageViewBinder(lifecycleOwner, isSend = false, onNotify = {
                onNotifyAdapterListener()
            })),
            Triple(SawaGrowthMemberMessage::class, false, LiveIMGrowthMemberMessageViewBinder(isSend = false)),
            Triple(SawaGrowthUpgradeMessage::class, false, LiveIMGrowthUpgradeMessageViewBinder(isSend = false)),
            Triple(SawaCustomTitleContentMessage::class, false, LiveIMCustomTitleContentMessageViewBinder(isSend = false)),
            Triple(SawaRichTextMessage::class, false, LiveImRichTextMessageViewHolder(isSend = false, inLiveRoom = inLiveRoom, onItemClick = { onDismissDialogClick() })),
            Triple(SawaRichTextMessage::class, true, LiveImRichTextMessageViewHolder(isSend = true, inLiveRoom = inLiveRoom, onItemClick = { onDismissDialogClick() })),
            Triple(SawaCmdMsgMessage::class, false, LiveIMBanPopMessageViewBinder(isSend = false)),
            Triple(SawaCmdMsgMessage::class, true, LiveIMBanPopMessageViewBinder(isSend = true))
        )
        // Which voice binder is used depends on enableVoice. LiveIMVoiceMessageViewBinder2 gets
        // the host's voice listener and the safe-mode listener, while LiveIMVoiceMessageViewBinder
        // gets neither.
        if (enableVoice) {
            // The result may be null and is passed to both voice binders unchanged.
            val imVoiceListener = listener.imVoiceListener()
            diffLinkerList.add(Triple(SawaIMVoiceMessage::class, true, LiveIMVoiceMessageViewBinder2(isSend = true, listener = imVoiceListener, safeListener = safeModeListener)))
            diffLinkerList.add(Triple(SawaIMVoiceMessage::class, false, LiveIMVoiceMessageViewBinder2(isSend = false, listener = imVoiceListener, safeListener = safeModeListener)))
        } else {
            diffLinkerList.add(Triple(SawaIMVoiceMessage::class, true, LiveIMVoiceMessageViewBinder(isSend = true)))
            diffLinkerList.add(Triple(SawaIMVoiceMessage::class, false, LiveIMVoiceMessageViewBinder(isSend = false)))
        }
        // These invite-follow entries are added after the voice entries and before the catch-all
        // Any entries. Only the order relative to the Any entries affects matching.
        diffLinkerList.add(Triple(SawaIMInviteFollowMessage::class, true, LiveIMInviteFollowMessageViewBinder(isSend = true, likeBtnClick = { onInviteFollowItemClick(it) })))
        diffLinkerList.add(Triple(SawaIMInviteFollowMessage::class, false, LiveIMInviteFollowMessageViewBinder(isSend = false, likeBtnClick = { onInviteFollowItemClick(it) })))

        // 不支持的消息类型
        diffLinkerList.add(Triple(Any::class, true, LiveIMNotSupportedMessageViewBinder(isSend = true)))
        // The two Any entries must stay last. Because the linker takes the first match and Any
        // matches every class, moving them earlier would hide every entry after them.
        diffLinkerList.add(Triple(Any::class, false, LiveIMNotSupportedMessageViewBinder(isSend = false)))
        // Every item is registered as ChatItemModel and compared with ChatItemModelDiff. The
        // spread array passes all binders in list order, so the linker's index points at the
        // binder that belongs to the matched Triple.
        adapter.registerDiffType(
            ChatItemModel::class.java,
            ChatItemModelDiff()
        ).to(
            *diffLinkerList.map {
                it.third
            }.toTypedArray()
        ).withLinker { _, data: ChatItemModel ->
            val index = diffLinkerList.indexOfFirst {
                (data.message::class == it.first || it.first == Any::class)
                        && data.message.direct == if (it.second) IMDirect.SEND else IMDirect.RECEIVE
            }
            // The class test is exact KClass equality, so a subclass of a listed message type
            // matches only the Any entry. Direction must be SEND for true entries and RECEIVE for
            // false ones. Example: a received SawaIMEmojiMessage matches the fourth entry, so
            // index 3 is returned. If no entry matches at all, indexOfFirst yields -1, which goes
            // to the adapter as is.
            index
        }

        // Tapping the list asks the host to hide the soft keyboard.
        recyclerView.setClickListener {
            listener.onHideKeyboard()
        }

    }

    /**
     * Rich-text messages call this on click, and it forwards to the host's onDismissDialog.
     */
    private fun onDismissDialogClick() {
        listener.onDismissDialog()
    }

    /**
     * Wraps the single URL in a one-item LocalMedia list and opens PictureSelector's external
     * preview at index 0, loading the image through the Glide engine.
     */
    private fun onEmojiItemClick(imageUrl: String) {
        val media = LocalMedia()
        media.path = Uri.parse(imageUrl).toString()
        val list = ArrayList<LocalMedia>()
        list.add(media)
        PictureSelector.create(activity)
            .themeStyle(R.style.picture_default_style)
            .imageEngine(GlideEngine.createGlideEngine())
            .synOrAsy(true)
            .openExternalPreview(0, list);
    }

    /**
     * conversationId is parsed as an Int. A non-numeric id gives null and nothing is followed,
     * while a parsed value of 0 is still passed to follow.
     */
    private fun onFollowItemBtnClick(message: SawaIMFollowMessage) {
        message.conversationId.toIntOrNull()?.let { uid ->
            viewModel.follow(uid)
        }
    }

    /**
     * Same preview flow as onEmojiItemClick, but the URL is used as the media path directly,
     * without going through Uri.parse.
     */
    private fun onImageItemClick(imageUrl: String) {
        val media = LocalMedia()
        media.path = imageUrl
        val list = ArrayList<LocalMedia>()
        list.add(media)
        PictureSelector.create(activity)
            .themeStyle(R.style.picture_default_style)
            .imageEngine(GlideEngine.createGlideEngine())
            .synOrAsy(true)
            .openExternalPreview(0, list);
    }

    /**
     * Follows only when the id parses and is non-zero. For example, "123" leads to follow(123),
     * while "0" and "abc" do nothing.
     */
    private fun onInviteFollowItemClick(message: SawaIMInviteFollowMessage) {
        val uid = message.conversationId.toIntOrNull()
        if (uid != null && uid != 0) {
            viewModel.follow(uid)
        }
    }

    /**
     * The growth-invite binder calls this through onNotify. It rebinds every row rather than going
     * through the diff.
     */
    private fun onNotifyAdapterListener() {
        adapter.notifyDataSetChanged()
    }

    /**
     * Does nothing when url is empty. The click is tracked only when conversationId parses as an
     * Int. Navigation still happens when it does not parse.
     */
    private fun onOperationMessageItemClick(message: SawaIMOperationMessage) {
        if (message.url.isNotEmpty()) {
            message.conversationId.toIntOrNull()?.let { uid ->
                IMSaUtils.trackClickmessageContent(uid, "图文", message.id, message.url)
            }
            if (message.url.startsWith("sawa://open")) {
                try {
                    Utils.launchFromUrl(activity, message.url)
                } catch (e: Exception) {
                    // a link that cannot be launched is ignored
                }
            } else {
                Navigator.defaultHandle(activity, message.url, "")
            }
        }
    }

    /**
     * Because of the short-circuit &&, AudioRoomManager is queried for the current room only when
     * inLiveRoom is true. Outside a live room, any non-zero rid is joined with the MESSAGE entry
     * point.
     */
    private fun onRoomInvitedItemClick(message: SawaIMRoomInviteMessage) {
        // A rid of 0 is ignored. Inside a live room, an invite whose rid equals the
        // current room's id does not join again.
        if (message.rid != 0 && !(inLiveRoom && message.rid == AudioRoomManager.get().room().roomId)) {
            AudioLiveManager.joinRoom(activity, message.rid, AudioLiveEntry.MESSAGE)
        }
    }

    private fun onSvgaItemClick(svgaUrl: String) {

    }

    /**
     * A gid of 0 is ignored. Any other value opens the union detail screen.
     */
    private fun onUnionInvitedItemClick(message: SawaIMUnionInviteMessage) {
        if (message.gid != 0) {
            UnionDetailActivity.startUnionDetail(activity, message.gid)
        }
    }

    /**
     * Copies the current items into a new mutable list, appends the item, and assigns the new
     * list, rather than mutating adapter.items in place. The item is appended without the
     * phone-call filtering that setItems applies.
     */
    fun addItem(item: ChatItemModel) {
        adapter.items = adapter.items.toMutableList().also {
            it.add(item)
        }
    }

    /**
     * Returns early when no layout manager is set or the list is empty. Otherwise it targets the
     * last position, so with 5 items it scrolls to index 4.
     */
    fun scrollToBottom(smooth: Boolean) {
        val layoutManager: RecyclerView.LayoutManager = recyclerView.layoutManager ?: return
        if (layoutManager.itemCount == 0) {
            return
        }
        val position = layoutManager.itemCount - 1
        // smoothScrollToPosition animates the scroll, and scrollToPosition jumps straight to the
        // position.
        if (smooth) {
            recyclerView.smoothScrollToPosition(position)
        } else {
            recyclerView.scrollToPosition(position)
        }
    }

    /**
     * When enableVoice is on, SawaIMPhoneCallMessage items are removed before display. For
     * example, [text, phoneCall, image] becomes [text, image]. When it is off, the list is shown
     * unchanged and call messages use the phone-call binders.
     */
    fun setItems(items: List<ChatItemModel>) {
        if (enableVoice) {
            adapter.items = items.filterNot {
                it.message is SawaIMPhoneCallMessage
            }
        } else {
            adapter.items = items
        }
    }

    /**
     * Callbacks from the host screen. onHideKeyboard fires on list taps and onDismissDialog on
     * rich-text clicks. The two listener getters are called only once, in init.
     */
    interface Listener {
        fun onHideKeyboard()

        fun safeModeListener(): SafeModeListener

        /**
         * May return null. The value is passed as is to the voice binders, and only when
         * enableVoice is set.
         */
        fun imVoiceListener(): IMVoiceListener?

        fun onDismissDialog()
    }
}
