/*
 * Runs a one-to-one chat screen that shows a conversation with one user and lets the local user
 * send text, emoji, GIF/SVGA, pictures and, when voice is enabled, voice messages. onCreate reads
 * the uid, the source and the voice flag from the arguments, and onViewCreated uses them to build
 * the keyboard, panel, voice and send helpers and the list holder. The fragment passes itself to
 * those helpers as their listener. One LiveIMChatViewModel observer picks one of three bottom
 * layouts from the contact's relationship and pushes messages into the list. showPanel switches
 * between keyboard, emoji and "more" panels, and onDestroyView releases what onViewCreated built.
 */
package com.dorbetia.sawa.live.im

import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet

import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.base.BaseActivity
import com.dorbetia.pk.arab.bean.ChatInfo
import com.dorbetia.pk.arab.bean.GifInfo
import com.dorbetia.pk.arab.bean.PlayingVoice
import com.dorbetia.pk.arab.databinding.FragmentImChatBinding
import com.dorbetia.pk.arab.ui.chat.resources.ResourcePageAdapter
import com.dorbetia.pk.arab.ui.chat.resources.ResourceSelectListener
import com.dorbetia.pk.arab.base.BaseApp
import com.dorbetia.pk.arab.utils.Utils
import com.dorbetia.pk.arab.widgets.LoadingDialog
import com.dorbetia.sawa.base.extension.FragmentViewBindingDelegate
import com.dorbetia.sawa.base.extension.dpf
import com.dorbetia.sawa.base.extension.lifecycleActivity
import com.dorbetia.sawa.base.extension.toGone
import com.dorbetia.sawa.base.extension.toVisible
import com.dorbetia.sawa.base.font.FontManager
import com.dorbetia.sawa.base.lifecycle.DefaultObserver
import com.dorbetia.sawa.contact.entity.ContactInfo
import com.dorbetia.sawa.emoji.ZpEmoji
import com.dorbetia.sawa.extension.createSingleColorRectangle
import com.dorbetia.sawa.im.IMSaUtils
import com.dorbetia.sawa.live.im.bean.IMVoiceListener
import com.dorbetia.sawa.live.im.bean.MessageState
import com.dorbetia.sawa.live.im.bean.SafeModeListener
import com.dorbetia.sawa.live.im.helper.AdditionPanelHelper
import com.dorbetia.sawa.live.im.helper.KeyboardSwitchHelper
import com.dorbetia.sawa.live.im.helper.LayoutActionHelper
import com.dorbetia.sawa.live.im.helper.PlayVoiceHelper
import com.dorbetia.sawa.live.im.helper.SendMessageHelper
import com.dorbetia.sawa.live.im.helper.TextVoiceSender
import com.dorbetia.sawa.live.im.holder.ChatListViewHolder
import com.dorbetia.sawa.security.helper.SecurityChatHelper
import com.dorbetia.sawa.viewmodel.UserViewModel
import com.lorrelix.baselibrary.utils.AppUtils

import dagger.hilt.android.AndroidEntryPoint

/**
 * Implements the listener interfaces of ChatListViewHolder, KeyboardSwitchHelper,
 * AdditionPanelHelper and TextVoiceSender, and passes itself as that listener when it constructs
 * each of them in onViewCreated.
 */
@AndroidEntryPoint
class IMChatFragment : Hilt_IMChatFragment(), ChatListViewHolder.Listener,
    KeyboardSwitchHelper.Listener, AdditionPanelHelper.Listener,
    TextVoiceSender.Listener {
    companion object {
        /**
         * Sent by openKeyboard with a 200 ms delay: while it is pending, scrollToBottom follows the
         * list; when it arrives, IMChatFragmentMessageCallback hides the panels under the keyboard.
         */
        private const val CHECK_TO_BOTTOM_TIMEOUT = 19

        /**
         * A null saSource leaves key_sa_source out of the bundle, so onCreate then reads Bundle's
         * default 0 and hands that to ChatSaSource.parse.
         */
        fun newInstance(
            uid: Int,
            saSource: IMSaUtils.ChatSaSource?,
            enableVoice: Boolean,
        ): IMChatFragment {
            return IMChatFragment().apply {
                val args = Bundle()
                args.putInt("key_uid", uid)
                if (saSource != null) {
                    args.putInt("key_sa_source", saSource.ordinal)
                }
                args.putBoolean("key_enable_voice", enableVoice)
                arguments = args
            }
        }
    }

    /**
     * Stays 0 until onCreate copies key_uid from the arguments, so it is only meaningful from
     * onCreate onwards.
     */
    private var uid = 0
    private var enableVoice: Boolean = false
    /**
     * Last contact applied by the state observer; an equal incoming contact skips rebuilding the
     * bottom layout.
     */
    var contactInfo: ContactInfo? = null
    private var saSource: IMSaUtils.ChatSaSource? = null

    val viewBinding by FragmentViewBindingDelegate<FragmentImChatBinding>(this) {
        FragmentImChatBinding.inflate(layoutInflater)
    }

    /**
     * Set once, on the first EMOJI showPanel call, so the pager adapter is built only once;
     * nothing in this class sets it back to false.
     */
    private var emojiInitialized = false
    /**
     * Set once, on the first MORE showPanel call, so the addition panel's click listeners are
     * bound only once.
     */
    private var additionPanelInitialized = false

    /**
     * Main-thread handler whose messages go to IMChatFragmentMessageCallback; onDestroyView
     * removes every pending message so none arrives after the view is gone.
     */
    private val handler: Handler = Handler(Looper.getMainLooper(), IMChatFragmentMessageCallback(this))

    /**
     * Scoped to the parent fragment when nested, otherwise to the activity, so the host shares
     * this instance; lazy so it resolves only after attach.
     */
    private val viewModel by lazy {
        val owner: ViewModelStoreOwner = parentFragment ?: requireActivity()
        ViewModelProvider(owner).get(LiveIMChatViewModel::class.java)
    }

    /**
     * Same scoping rule as viewModel, so uploads and chat info come from the host's shared
     * UserViewModel.
     */
    private val userViewModel by lazy {
        val owner: ViewModelStoreOwner = parentFragment ?: requireActivity()
        ViewModelProvider(owner).get(UserViewModel::class.java)
    }

    private val inputMethodManager by lazy {
        requireContext()
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }
    private lateinit var chatListViewHolder: ChatListViewHolder

    lateinit var keyboardSwitchHelper: KeyboardSwitchHelper
    lateinit var additionPanelHelper: AdditionPanelHelper
    private lateinit var sendMessageHelper: SendMessageHelper
    /**
     * Both voice helpers stay null unless enableVoice is true, which is why every use goes through
     * ?.
     */
    private var textVoiceSender: TextVoiceSender? = null
    private var playVoiceHelper: PlayVoiceHelper? = null

    /**
     * Bridges voice playback to playVoiceHelper; with no helper, playVoice returns false and
     * observer calls do nothing.
     */
    private val voiceListener: IMVoiceListener by lazy {
        object : IMVoiceListener {
            override fun playVoice(uri: Uri): Boolean {
                return playVoiceHelper?.playVoice(uri) ?: false
            }

            override fun observePlayingVoice(observer: Observer<PlayingVoice>) {
                // Reading viewLifecycleOwner throws when no view exists, and any exception here is
                // swallowed, leaving the observer unregistered.
                try {
                    playVoiceHelper?.playingLiveData?.observe(viewLifecycleOwner, observer)
                } catch (ignore: Exception) {
                }
            }

            override fun removeObserver(observer: Observer<PlayingVoice>) {
                playVoiceHelper?.playingLiveData?.removeObserver(observer)
            }
        }
    }
    /**
     * openSecureMode sets FLAG_SECURE on the host window; onDestroyView clears it again.
     */
    private val safeModeListener: SafeModeListener = object : SafeModeListener {
        override fun getUid(): Int = this@IMChatFragment.uid
        override fun sendImageStateMessage(state: MessageState, imageUrl: String) {
            viewModel.sendImageStateMessage(state, imageUrl)
        }

        override fun openSecureMode() {
            lifecycleActivity?.window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        override fun removeMessage(msgId: String) {
            viewModel.removeMessage(msgId)
        }
    }
    /**
     * Sequential set: bounds change first, then fade-in, applied by beginDelayedTransition to
     * every panel switch.
     */
    private val transition: TransitionSet by lazy {
        TransitionSet()
            .setOrdering(TransitionSet.ORDERING_SEQUENTIAL)
            .addTransition(ChangeBounds())
            .addTransition(Fade(Fade.IN))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            uid = it.getInt("key_uid")
            saSource = IMSaUtils.ChatSaSource.parse(it.getInt("key_sa_source"))
            enableVoice = it.getBoolean("key_enable_voice")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return viewBinding.root
    }

    /**
     * lateinit keyboardSwitchHelper is assumed built by onViewCreated; pending handler messages
     * are dropped before teardown, and SecurityChatHelper is cleared after super.
     */
    override fun onDestroyView() {
        keyboardSwitchHelper.release()
        handler.removeCallbacksAndMessages(null)
        textVoiceSender?.destroy()
        playVoiceHelper?.destroy()
        lifecycleActivity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        super.onDestroyView()
        SecurityChatHelper.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model gets the uid before any observer below is registered.
        viewModel.initUid(uid)
        // Top-level use takes the activity window; when nested, the parent must be a
        // DialogFragment with a live dialog, or the cast or !! throws.
        keyboardSwitchHelper = KeyboardSwitchHelper(requireActivity(),
            if (parentFragment == null) {
                requireActivity().window
            } else {
                (parentFragment as DialogFragment).dialog!!.window!!
            },
            this)
        additionPanelHelper = AdditionPanelHelper(this, uid, this)
        if (enableVoice) {
            // The sender owns the input layout in voice mode, and the player is built on the same
            // sender.
            val sender = TextVoiceSender(this, viewBinding.layoutInput, uid, this)
            textVoiceSender = sender
            playVoiceHelper = PlayVoiceHelper(sender)
        }

        // saSource may be null when the argument was absent and parse returned nothing.
        sendMessageHelper = SendMessageHelper(uid, viewModel, userViewModel, saSource)

        viewBinding.layoutInput.inputContent.background =
            GradientDrawable().createSingleColorRectangle(19.dpf, "#f8f8f8")

        chatListViewHolder = ChatListViewHolder(
            requireActivity(),
            viewModel,
            viewBinding.recyclerView,
            this,
            this,
            enableVoice,
        )

        with(viewBinding) {

            tvExplain.typeface = FontManager.getNotoSansMedium()
            layoutSystem.tvSocialLaw.typeface = FontManager.getTajawal()
            layoutSystem.tvSocialLaw.typeface = FontManager.getTajawal()

            //发送按钮
            if (enableVoice) {
                // Starting icon for an empty input; the TextWatcher below keeps it in step with
                // the text afterwards.
                layoutInput.btnSend.setImageResource(R.drawable.ic_record_voice)
            } else {
                layoutInput.btnSend.setImageResource(R.drawable.im_camera)
            }

            // Returning false lets the EditText still handle the touch itself; the keyboard
            // request fires on ACTION_UP.
            layoutInput.inputContent.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    showPanel(KeyboardSwitchHelper.Type.KEYBOARD)
                }
                false
            }
            layoutInput.inputContent.setOnClickListener {
                showPanel(KeyboardSwitchHelper.Type.KEYBOARD)
            }

            layoutInput.inputContent.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Example: "" with voice gives ic_record_voice, "" without voice gives
                    // im_camera, "hi" gives chat_send_button.
                    val resId = when {
                        s?.toString().isNullOrEmpty() -> if (enableVoice) R.drawable.ic_record_voice else R.drawable.im_camera
                        else -> R.drawable.chat_send_button
                    }
                    layoutInput.btnSend.setImageResource(resId)
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })

            // Only non-voice mode binds a send click here; blank text such as "   " is ignored.
            if (!enableVoice) {
                layoutInput.btnSend.setOnClickListener {
                    val text = layoutInput.inputContent.text.toString()
                    if (text.isNotBlank()) {
                        onSendTextMessage(text)
                    }
                }
            }

            layoutSystem.tvFeedback.setOnClickListener { }
            layoutSystem.tvSocialLaw.setOnClickListener(IMChatFragmentSocialLawClickListener(requireActivity()))
            // Toggle: if the emoji panel is already open, go back to the keyboard, otherwise open
            // emoji.
            layoutInput.ivEmoji.setOnClickListener {
                if (layoutResource.visibility == View.VISIBLE && layoutEmoji.root.visibility == View.VISIBLE) {
                    showPanel(KeyboardSwitchHelper.Type.KEYBOARD)
                } else {
                    showPanel(KeyboardSwitchHelper.Type.EMOJI)
                }
            }
            // Toggle: if the addition panel is already open, close all panels with NONE, otherwise
            // open MORE.
            layoutInput.ivMore.setOnClickListener {
                if (layoutResource.visibility == View.VISIBLE && layoutAddition.root.visibility == View.VISIBLE) {
                    showPanel(KeyboardSwitchHelper.Type.NONE)
                } else {
                    showPanel(KeyboardSwitchHelper.Type.MORE)
                }
            }

            viewModel.stateLiveData.observe(viewLifecycleOwner, object : DefaultObserver<LiveIMChatViewModel.ViewState> {
                override fun onChange(state: LiveIMChatViewModel.ViewState) {
                    // Layout work runs only when the contact is non-null and differs from the
                    // stored one; messages are still set below on every change.
                    state.contactInfo?.let { contactInfo ->
                        if (this@IMChatFragment.contactInfo == contactInfo) return@let
                        this@IMChatFragment.contactInfo = contactInfo
                        sendMessageHelper.contactInfo = contactInfo
                        if (contactInfo.isFollow && contactInfo.isFans) {
                            layoutInput.root.toVisible()
                        } else {
                            layoutInput.root.toGone()
                        }

                        // Three cases: uid at or below 10000 shows the system layout; mutual
                        // follow shows the input bar; anything else shows the action bar with
                        // closed panels and a hidden keyboard.
                        if (contactInfo.uid <= 10000) { //服务器号
                            keyboardSwitchHelper.closeAll()
                            layoutSystem.root.toVisible()
                            layoutInput.root.toGone()
                            layoutAction.root.toGone()
                            tvExplain.toGone()
                            LayoutActionHelper.setListViewPadding(recyclerView, tvExplain)
                            keyboardSwitchHelper.hideKeyboard()
                        } else if (contactInfo.isFollow && contactInfo.isFans) {
                            layoutSystem.root.toGone()
                            layoutInput.root.toVisible()
                            layoutAction.root.toGone()
                            tvExplain.toGone()
                            LayoutActionHelper.setListViewPadding(recyclerView, tvExplain)
                        } else {
                            keyboardSwitchHelper.closeAll()
                            layoutSystem.root.toGone()
                            layoutInput.root.toGone()
                            layoutAction.root.toVisible()
                            tvExplain.toVisible()
                            keyboardSwitchHelper.hideKeyboard()
                            tvExplain.toGone()
                            // A ban wins over follow state; otherwise isFollow picks the
                            // has-follow or no-follow action layout before the explanation text is
                            // set.
                            when {
                                contactInfo.isBan -> { //封禁
                                    LayoutActionHelper.setWithBan(layoutAction)
                                    LayoutActionHelper.setListViewPadding(recyclerView, tvExplain)
                                }
                                else -> { //非好友
                                    when {
                                        contactInfo.isFollow -> { //已关注
                                            LayoutActionHelper.setWithHasFollow(layoutAction)
                                        }
                                        else -> { //未关注
                                            LayoutActionHelper.setWithNoFollow(layoutAction,
                                                viewModel,
                                                contactInfo)
                                        }
                                    }
                                    LayoutActionHelper.setExplainWithFollow(tvExplain, contactInfo)
                                    LayoutActionHelper.setListViewPadding(recyclerView, tvExplain)
                                }
                            }
                        }
                    }
                    // Runs on every state emission, including when the contact is null or
                    // unchanged.
                    chatListViewHolder.setItems(state.messages)
                }
            })

            // On success the local file is deleted before the uploaded URL is sent; the loading
            // state shows or dismisses the dialog.
            userViewModel.uploadImageLiveData.observeState(viewLifecycleOwner) {
                onSuccess {
                    Utils.safeDeleteFile(it.path)
                    sendMessageHelper.sendPictureUrlMessage(it.url)
                }
                onError { AppUtils.showLongToast(BaseApp.sApp, R.string.im_upload_image_failed) }
                onLoading {
                    if (it) LoadingDialog.showDialog(requireActivity())
                    else LoadingDialog.dismissDialog(requireActivity())
                }
            }

            userViewModel.updateChatInfoLiveData.observe(viewLifecycleOwner,
                object : DefaultObserver<ChatInfo> {
                    override fun onChange(chatInfo: ChatInfo) {
                        // Kept on the send helper so later sends use the latest chat info.
                        sendMessageHelper.chatInfo = chatInfo
                    }
                })
            SecurityChatHelper.liveData.observe(viewLifecycleOwner, object : DefaultObserver<String> {
                override fun onChange(chatToken: String) {
                    // An empty token is ignored, and nothing is passed when the view model holds
                    // no state yet.
                    if (chatToken.isNotEmpty()) {
                        this@IMChatFragment.viewModel.stateLiveData.value?.messages?.let { messages ->
                            SecurityChatHelper.setChatInfo(chatToken, messages)
                        }
                    }
                }
            })
        }
    }
    //输入框
    override fun openKeyboard() {
        // Focus comes first because showSoftInput targets the focused view; the 200 ms message
        // then starts the bottom-follow window.
        viewBinding.layoutInput.inputContent.requestFocus()
        inputMethodManager.showSoftInput(viewBinding.layoutInput.inputContent, 0)
        handler.sendEmptyMessageDelayed(CHECK_TO_BOTTOM_TIMEOUT, 200L)
    }

    override fun closeKeyboard() {
        hideKeyboard()
    }

    override fun onHideKeyboard() {
        // Any keyboard hide closes every panel through the helper.
        keyboardSwitchHelper.closeAll()
    }
    //输入框
    private fun hideKeyboard() {
        // HIDE_NOT_ALWAYS asks the IME to hide unless it was shown explicitly.
        inputMethodManager.hideSoftInputFromWindow(viewBinding.layoutInput.inputContent.windowToken,
            InputMethodManager.HIDE_NOT_ALWAYS)
    }

    //面板
    override fun showPanel(type: KeyboardSwitchHelper.Type) {
        // The emoji button shows img_bar_key_emoji only while the emoji panel is open, and
        // img_bar_emoji otherwise.
        viewBinding.layoutInput.ivEmoji.setImageResource(when (type) {
            KeyboardSwitchHelper.Type.EMOJI -> R.drawable.img_bar_key_emoji
            else -> R.drawable.img_bar_emoji
        })
        when (type) {
            KeyboardSwitchHelper.Type.NONE -> {
                // NONE closes the voice tooltip, animates the resource area away and hides the
                // keyboard.
                textVoiceSender?.closeViewTooltip()
                beginDelayedTransition()
                viewBinding.layoutResource.toGone()
                hideKeyboard()
            }
            KeyboardSwitchHelper.Type.KEYBOARD -> {
                // Skips the request when the keyboard is already up, so no extra delayed message
                // is posted.
                if (!keyboardSwitchHelper.isKeyboardShowing()) {
                    openKeyboard()
                }
            }
            KeyboardSwitchHelper.Type.MORE -> {
                // Sizes the resource area to the last keyboard height so the panel takes the
                // keyboard's place.
                ensurePanelHeight()
                if (!additionPanelInitialized) {
                    additionPanelInitialized = true
                    with(viewBinding.layoutAddition) {
                        // The phone entry and its spacer appear only in voice mode, and only then
                        // does it get a click listener.
                        if (enableVoice) {
                            layoutPhone.toVisible()
                            space.toVisible()
                        } else {
                            layoutPhone.toGone()
                            space.toGone()
                        }
                        layoutCamera.setOnClickListener { additionPanelHelper.gotoCamera() }
                        layoutPicture.setOnClickListener { additionPanelHelper.gotoPicture() }
                        if (enableVoice) {
                            // The send is reported once the call starts (IMChatActivity.onStartPhoneCall).
                            layoutPhone.setOnClickListener(IMChatFragmentPhoneClickListener(this@IMChatFragment))
                        }
                    }
                }
                beginDelayedTransition()
                viewBinding.layoutAddition.root.toVisible()
                viewBinding.layoutResource.toVisible()
                viewBinding.layoutEmoji.root.toGone()
            }
            KeyboardSwitchHelper.Type.EMOJI -> {
                ensurePanelHeight()
                if (!emojiInitialized) {
                    emojiInitialized = true
                    val viewPagerEmoji = viewBinding.layoutEmoji.resourcePager
                    val pagerTabStrip = viewBinding.layoutEmoji.resourceTabBar
                    // The host activity must be a BaseActivity or this cast throws.
                    val adapter = ResourcePageAdapter(requireActivity() as BaseActivity,
                        object : ResourceSelectListener {
                            // A null emoji returns false; otherwise its unicode is inserted at the
                            // selection start of the input.
                            override fun onSelected(emoji: ZpEmoji?): Boolean {
                                emoji ?: return false
                                var currIndex = viewBinding.layoutInput.inputContent.selectionStart
                                val editable = viewBinding.layoutInput.inputContent.text
                                editable.insert(currIndex, emoji.unicode)
                                return true
                            }

                            override fun onSelected(gifInfo: GifInfo?): Boolean {
                                gifInfo ?: return false
                                // SVGA items and plain GIFs go through different send calls; a
                                // null item returns false.
                                if (gifInfo.isSvga) {
                                    sendMessageHelper.sendSvgaMessage(gifInfo)
                                } else {
                                    sendMessageHelper.sendGifMessage(gifInfo)
                                }
                                return true
                            }
                        })
                    viewPagerEmoji.adapter = adapter
                    // A limit equal to the page count keeps every page alive, and the pager opens
                    // on the last page.
                    viewPagerEmoji.offscreenPageLimit = adapter.count
                    pagerTabStrip.setCustomTabView(adapter)
                    pagerTabStrip.setViewPager(viewPagerEmoji)
                    viewPagerEmoji.currentItem = adapter.count - 1
                    viewPagerEmoji.addOnPageChangeListener(adapter)
                }
                beginDelayedTransition()
                viewBinding.layoutAddition.root.toGone()
                viewBinding.layoutResource.toVisible()
                viewBinding.layoutEmoji.root.toVisible()

            }
        }
        // Every panel change, whatever its type, scrolls the list to the bottom without animation.
        chatListViewHolder.scrollToBottom(false)
    }

    private fun beginDelayedTransition() {
        TransitionManager.beginDelayedTransition(viewBinding.root, transition)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        additionPanelHelper.onActivityResult(requestCode, resultCode, data)
    }

    private fun ensurePanelHeight() {
        // Example: a keyboard height of 800 against a panel of 600 makes the panel 800;
        // reassigning layoutParams triggers the relayout, and equal heights skip it.
        val keyboardHeight = keyboardSwitchHelper.getKeyboardHeight()
        viewBinding.layoutResource.run {
            if (layoutParams.height != keyboardHeight) {
                layoutParams = layoutParams.apply { height = keyboardHeight }
            }
        }
    }

    override fun scrollToBottom() {
        if (handler.hasMessages(CHECK_TO_BOTTOM_TIMEOUT)) {
            chatListViewHolder.scrollToBottom(false)
        }
    }

    override fun onSendTextMessage(text: String) {
        // Clearing the input fires the TextWatcher, which switches the button back to its
        // empty-text icon.
        sendMessageHelper.sendTextMessage(text)
        viewBinding.layoutInput.inputContent.setText("")
    }

    override fun onSendPictureMessage(path: String, width: Int, height: Int) {
        sendMessageHelper.sendPictureMessage(path, width, height)
    }

    override fun onSendVoiceMessage(recordPath: String, duration: Int) {
        sendMessageHelper.sendVoiceMessage(recordPath, duration)
    }

    /**
     * Only acts when the parent is a DialogFragment; a top-level fragment ignores the call.
     */
    override fun onDismissDialog() {
        (parentFragment as? DialogFragment)?.dismissAllowingStateLoss()
    }
    //是否开启语音功能
    override fun imVoiceListener(): IMVoiceListener? {
        // Voice hooks are handed out only when voice is enabled; otherwise callers get null.
        return if (enableVoice) voiceListener else null
    }

    override fun safeModeListener(): SafeModeListener = safeModeListener


    override fun onStop() {
        super.onStop()
        // Visibility is reported as false on stop and true on resume; pause leaves it unchanged.
        viewModel.onUserVisible(false)
    }

    override fun onResume() {
        super.onResume()
        viewModel.onUserVisible(true)
    }

    override fun onPause() {
        super.onPause()
        // Pausing stops voice playback but leaves the visibility flag alone.
        playVoiceHelper?.stopPlay()
    }



    fun onPhoneMessageSend() {
        // Exceptions are swallowed, including access to sendMessageHelper before onViewCreated has
        // set it.
        try {
            sendMessageHelper.onPhoneMessageSend()
        } catch (ignore: Exception) {
        }
    }


    fun onBackPress(): Boolean {
        // The helper's result tells the caller whether the back press was consumed.
        return keyboardSwitchHelper.onBackPress()
    }

    override fun stopPlayVoice() {
        playVoiceHelper?.stopPlay()
    }
}
