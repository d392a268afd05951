/*
 * Shows a one-to-one chat with the user given by the "key_uid" argument, as a full-screen dialog
 * anchored to the bottom of the window. onCreate reads the uid and both source ordinals from the
 * arguments. onViewCreated then builds the message list holder and SendMessageHelper, registers
 * the LiveData observers and asks both view models to load. After that it builds a
 * PanelSwitchHelper, whose keyboard and panel callbacks each call resetHeight to animate the list
 * between a short and a tall height. Images follow one chain: panel tap, camera permission,
 * storage permission, additionPanelOpt, picker, onActivityResult, sendPictureMessage. The lateinit
 * helpers exist only after onViewCreated, so the companion helpers that use them need it to have
 * run.
 */
package com.dorbetia.sawa.live.im

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ImageSpan
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.adapter.GlideEngine
import com.dorbetia.pk.arab.base.BaseActivity
import com.dorbetia.pk.arab.base.BaseApp
import com.dorbetia.pk.arab.databinding.FragmentLiveImChatBinding
import com.dorbetia.pk.arab.im.EaseManager
import com.dorbetia.pk.arab.mvi.ApiResponseException
import com.dorbetia.pk.arab.mvi.Event
import com.dorbetia.pk.arab.mvi.Flag
import com.dorbetia.pk.arab.mvi.Result
import com.dorbetia.pk.arab.ui.chat.resources.ResourcePageAdapter
import com.dorbetia.pk.arab.utils.Utils
import com.dorbetia.pk.arab.widgets.CSmartTabLayout
import com.dorbetia.sawa.base.extension.getDp
import com.dorbetia.sawa.base.extension.getDpf
import com.dorbetia.sawa.base.extension.getVisibleIfTrueAndGoneIfFalse
import com.dorbetia.sawa.base.extension.lifecycleActivity
import com.dorbetia.sawa.base.extension.toGone
import com.dorbetia.sawa.base.extension.viewBinding
import com.dorbetia.sawa.base.extension.visibleOrGone
import com.dorbetia.sawa.contact.entity.ContactInfo
import com.dorbetia.sawa.extension.createSingleColorRectangle
import com.dorbetia.sawa.extension.safeGetInt
import com.dorbetia.sawa.im.IMSaUtils
import com.dorbetia.sawa.live.im.bean.IMVoiceListener
import com.dorbetia.sawa.live.im.bean.MessageState
import com.dorbetia.sawa.live.im.bean.SafeModeListener
import com.dorbetia.sawa.live.im.helper.LayoutActionHelper
import com.dorbetia.sawa.live.im.helper.SendMessageHelper
import com.dorbetia.sawa.live.im.holder.ChatListViewHolder
import com.dorbetia.sawa.regularization.PermissionHelper
import com.dorbetia.sawa.regularization.PermissionSettingWindow
import com.dorbetia.sawa.security.helper.SecurityChatHelper
import com.dorbetia.sawa.viewmodel.UserViewModel
import com.effective.android.panel.PanelSwitchHelper
import com.effective.android.panel.interfaces.listener.OnKeyboardStateListener
import com.effective.android.panel.interfaces.listener.OnPanelChangeListener
import com.effective.android.panel.view.panel.IPanelView
import com.effective.android.panel.view.panel.PanelView
import com.hyphenate.util.UriUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.ogaclejapan.smarttablayout.SmartTabLayout
import com.lorrelix.baselibrary.utils.AppUtils
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

/**
 * 聊天
 */
@AndroidEntryPoint
class LiveIMChatFragment : Hilt_LiveIMChatFragment(), ChatListViewHolder.Listener {

    /**
     * Stays 0 when the argument is absent, and onCreate dismisses the dialog in that case; values
     * above 10000 switch on the operation button and the non-system layout.
     */
    var uid = 0
    /**
     * Parsed from the "SA_SOURCE" ordinal that show() stores, and passed on to SendMessageHelper.
     */
    private var saSource: IMSaUtils.ChatSaSource? = null
    /**
     * Public because the list holder, SendMessageHelper and LayoutActionHelper.setWithNoFollow all
     * receive this same instance.
     */
    val viewModel: LiveIMChatViewModel by viewModels()
    private val userViewModel: UserViewModel by viewModels()
    /**
     * Assigned only inside the dialog-window block of onViewCreated; onHideKeyboard, resetHeight
     * and updateContact all read it.
     */
    private lateinit var panelSwitchHelper: PanelSwitchHelper
    /**
     * Created in onViewCreated; onActivityResult and updateContact both write through it, so it
     * must exist before images come back or contact info arrives.
     */
    lateinit var sendMessageHelper: SendMessageHelper

    val viewBinding: FragmentLiveImChatBinding by viewBinding()

    /**
     * Set on the first opening of the addition panel so its padding and click listeners are
     * applied once, although onPanel fires on every opening.
     */
    private var additionPanelInitialized = false

    /**
     * Same once-only guard for the emoji panel, whose ViewPager adapter would otherwise be rebuilt
     * on each opening.
     */
    private var emojiInitialized = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null bundle or a missing key both yield 0.
        uid = arguments?.getInt("key_uid", 0) ?: 0
        saSource = IMSaUtils.ChatSaSource.parse(arguments.safeGetInt("SA_SOURCE", 0))
        // A uid of 0 means there is no chat partner, so the dialog closes at once.
        if (uid == 0) dismiss()
    }

    /**
     * ADJUST_RESIZE lets the window shrink when the keyboard appears. The back key is handled only
     * on ACTION_UP so that one press runs onBackPress once rather than on both down and up.
     * Returning false leaves every other key to the default handling.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_UP) {
                    onBackPress()
                    return@setOnKeyListener true
                }
                return@setOnKeyListener false
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = viewBinding.root

    /**
     * The animator is cancelled first so its update listener stops writing layout params to the
     * list of a view being torn down. FLAG_SECURE was added to the host activity's window by
     * safeModeListener, not to the dialog, so it would outlive this chat unless cleared here.
     */
    override fun onDestroyView() {
        heightAnimator?.cancel()
        lifecycleActivity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        super.onDestroyView()
        SecurityChatHelper.clear()
    }

    /**
     * Uses the state-loss variant so dismissing after the activity saved its state does not throw.
     */
    override fun onDismissDialog() {
        dismissAllowingStateLoss()
    }

    override fun onHideKeyboard() {
        // Collapses whichever of the keyboard or a panel is open, through the panel helper.
        panelSwitchHelper.resetState()
    }

    /**
     * Reopens the list the user came from, then always closes this chat. The fallback 0 equals
     * FOLLOW.ordinal, so a missing "SOURCE" also reopens the followed conversation list. USER_CARD
     * only dismisses.
     */
    fun onBackPress() {
        val source = arguments.safeGetInt("SOURCE", 0)
        if (source == Source.FOLLOW.ordinal) {
            LiveIMConversationFragmentLayout.show(parentFragmentManager)
        } else if (source == Source.NOT_FOLLOW.ordinal) {
            LiveIMNotFollowConversationFragmentLayout.show(parentFragmentManager)
        }
        dismissAllowingStateLoss()
    }


    override fun onResume() {
        super.onResume()
        // Visibility is reported as true on resume and false on stop.
        viewModel.onUserVisible(true)
    }

    override fun onStart() {
        super.onStart()
        // Styled here because the dialog window is in place by onStart. It is transparent, fills
        // the screen, sits at the bottom, has no dim and uses the animate_dialog style. The
        // soft-input mode adds ALWAYS_HIDDEN to the resize mode from onCreateDialog, so the
        // keyboard starts closed.
        dialog?.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            window.setGravity(Gravity.BOTTOM)
            window.attributes = window.attributes.apply {
                dimAmount = 0f
                windowAnimations = R.style.animate_dialog
            }
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        }
    }

    override fun onStop() {
        super.onStop()
        viewModel.onUserVisible(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Layout flags let content draw under the system bars; the stable bottom inset is then
        // added as padding so the input row stays above the navigation bar.
        dialog?.window?.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        val bottom = insetBottom
        if (bottom > 0) {
            viewBinding.layoutContent.setPadding(
                viewBinding.layoutContent.paddingLeft,
                viewBinding.layoutContent.paddingTop,
                viewBinding.layoutContent.paddingRight,
                bottom
            )
        }

        // The fragment itself is handed over as the holder's listener, which is how
        // onDismissDialog, onHideKeyboard and safeModeListener() get called.
        chatListViewHolder = ChatListViewHolder(requireActivity(), viewModel, viewBinding.listChat, this, this,
            false,
            true,
        )
        sendMessageHelper = SendMessageHelper(uid, viewModel, userViewModel, saSource)
        viewBinding.ivClose.setOnClickListener {
            onBackPress()
        }
        // Tapping the empty area above the chat closes it without reopening any conversation list,
        // unlike the close icon and the back key.
        viewBinding.layoutSpace.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // Rounded input background: radius 19dp, fill #f8f8f8.
        viewBinding.inputContent.background = GradientDrawable().createSingleColorRectangle(19.getDpf(), "#f8f8f8")
        viewBinding.ivOperation.visibility = getVisibleIfTrueAndGoneIfFalse(uid > 10000)

        viewBinding.ivOperation.setOnClickListener(LiveIMChatFragmentOperationClickListener(this))

        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed even
        // though the fragment may live on.
        viewModel.stateLiveData.observe(viewLifecycleOwner, ChatStateObserver<Any>(this))

        userViewModel.chatInfoLiveData.observe(viewLifecycleOwner, ChatInfoObserver<Any>(this))

        userViewModel.uploadImageLiveData.observeState(viewLifecycleOwner, UploadStateListener(this))
        SecurityChatHelper.liveData.observe(viewLifecycleOwner, SecurityKeywordObserver<Any>(this))
        viewModel.initUid(uid)
        viewModel.loadData()
        userViewModel.getChatInfo(uid)
        viewBinding.tvNickname.setOnClickListener(LiveIMChatFragmentProfileClickListener(this))

        viewBinding.inputContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The send button is enabled for any non-empty text, including whitespace only: "  "
            // enables it, "" disables it and shows the disabled icon.
            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString()
                val isEmpty = text.isNullOrEmpty()
                viewBinding.btnSend.isEnabled = !isEmpty
                viewBinding.btnSend.setImageResource(if (isEmpty) R.drawable.ic_chat_disable else R.drawable.ic_chat_send)
            }
        })
        viewBinding.btnSend.setOnClickListener {
            // The text is read before being cleared; clearing it fires afterTextChanged, which
            // disables the button again.
            sendMessageHelper.sendTextMessage(viewBinding.inputContent.text.toString())
            viewBinding.inputContent.setText("")
        }
        viewBinding.layoutSystem.tvFeedback.setOnClickListener(LiveIMChatFragmentFeedbackClickListener(this))
        viewBinding.layoutSystem.tvSocialLaw.setOnClickListener(LiveIMChatFragmentSocialLawClickListener(this))

        // Without a dialog window this block is skipped, and panelSwitchHelper is never assigned.
        dialog?.window?.let { window ->
            panelSwitchHelper = PanelSwitchHelper.Builder(window, viewBinding.root)
                .contentScrollOutsideEnable(false)
                .addKeyboardStateListener(object : OnKeyboardStateListener {
                    // Keyboard show or hide changes the space left for the list, so its height is
                    // recomputed.
                    override fun onKeyboardChange(isKeyboardShowing: Boolean, height: Int) {
                        resetHeight(this@LiveIMChatFragment)
                    }

                })
                .addPanelChangeListener(object : OnPanelChangeListener {
                    // Keyboard and panels are all closed, so resetHeight picks the tall list
                    // height.
                    override fun onNone() {
                        resetHeight(this@LiveIMChatFragment)
                    }

                    // Each panel is set up lazily on first opening. The emoji panel swaps the icon
                    // to a keyboard icon so the next tap returns to typing, and the addition panel
                    // restores the emoji icon. Heights are reset only when the callback carries a
                    // PanelView.
                    override fun onPanel(panelView: IPanelView?) {
                        panelView?.let {
                            if (panelView is PanelView) {
                                when (panelView.id) {
                                    R.id.panelEmoji -> {
                                        initEmojiPanel(this@LiveIMChatFragment, panelView)
                                        viewBinding.ivEmoji.setImageResource(R.drawable.ic_chat_keyboard)
                                    }
                                    R.id.panelAddition -> {
                                        initAdditionPanel(this@LiveIMChatFragment, panelView)
                                        viewBinding.ivEmoji.setImageResource(R.drawable.ic_chat_emoji)
                                    }
                                }
                                resetHeight(this@LiveIMChatFragment)
                            }
                        }
                    }

                    override fun onKeyboard() {
                        // The callback can arrive when the fragment has no view, and then the
                        // binding is left alone.
                        if (this@LiveIMChatFragment.view != null) {
                            viewBinding.ivEmoji.setImageResource(R.drawable.ic_chat_emoji)
                        }
                    }

                    override fun onPanelSizeChange(
                        panelView: IPanelView?,
                        portrait: Boolean,
                        oldWidth: Int,
                        oldHeight: Int,
                        width: Int,
                        height: Int
                    ) {
                    }
                })
                .build()
        }
    }

    /**
     * Assigned in onViewCreated and null before that.
     */
    var chatListViewHolder: ChatListViewHolder? = null

    /**
     * The running list-height animation, kept so that the next resetHeight call or onDestroyView
     * can cancel it.
     */
    private var heightAnimator: ValueAnimator? = null

    /**
     * Stable bottom system inset of the host activity's root view on API 23 and above; 0 below
     * that, or when the activity, window or insets are unavailable.
     */
    private val insetBottom: Int
        get() {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                lifecycleActivity?.window?.decorView?.rootView?.rootWindowInsets?.stableInsetBottom
                    ?: 0 else 0
        }

    /**
     * Both panel buttons come here. The camera permission is requested first, then storage, and
     * only then does additionPanelOpt open the picker; the code passes through unchanged. A grant
     * made in the settings window continues the chain the same way, and a denial ends it without a
     * message.
     */
    fun requestCamera(code: Int) {
        PermissionHelper.requestPermissionIfNeed(requireActivity(), "CAMERA", true, object : PermissionHelper.CallBack {
            override fun onResult(activity: Activity, allGranted: Boolean) {
                if (allGranted) {
                    requestStoragePermission(code)
                }
            }

            override fun onSettingResult(activity: Activity, result: PermissionSettingWindow.Result) {
                if (result == PermissionSettingWindow.Result.GRANTED) {
                    requestStoragePermission(code)
                }
            }
        })
    }

    /**
     * Second step of the chain: with the "STORAGE_LIST" permissions granted, directly or through
     * settings, the picker for the given code opens.
     */
    private fun requestStoragePermission(code: Int) {
        PermissionHelper.requestPermissionIfNeed(requireActivity(), "STORAGE_LIST", true, object : PermissionHelper.CallBack {
            override fun onResult(activity: Activity, allGranted: Boolean) {
                if (allGranted) {
                    additionPanelOpt(this@LiveIMChatFragment, code)
                }
            }

            override fun onSettingResult(activity: Activity, result: PermissionSettingWindow.Result) {
                if (result == PermissionSettingWindow.Result.GRANTED) {
                    additionPanelOpt(this@LiveIMChatFragment, code)
                }
            }
        })
    }

    /**
     * Handed to the list holder through safeModeListener(). openSecureMode sets FLAG_SECURE on the
     * activity window, which keeps the screen out of screenshots until onDestroyView clears it;
     * the other methods forward to the view model.
     */
    private val safeModeListener = object : SafeModeListener {
        override fun openSecureMode() {
            lifecycleActivity?.window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        override fun getUid(): Int = this@LiveIMChatFragment.uid

        override fun removeMessage(msgId: String) {
            viewModel.removeMessage(msgId)
        }

        override fun sendImageStateMessage(state: MessageState, imageUrl: String) {
            viewModel.sendImageStateMessage(state, imageUrl)
        }
    }

    override fun safeModeListener(): SafeModeListener = safeModeListener

    /**
     * This chat offers no voice-message listener.
     */
    override fun imVoiceListener(): IMVoiceListener? {
        return null
    }

    /**
     * Stored as ordinals under "SOURCE" and compared by ordinal in onBackPress, so reordering the
     * constants changes which list a stored value reopens.
     */
    enum class Source {
        FOLLOW, // 从关注列表进入
        NOT_FOLLOW, // 从陌生人进入
        USER_CARD, // 从用户卡片进入
    }

    /**
     * These only choose between camera and gallery inside additionPanelOpt; both pickers return
     * with request code CHOOSE_REQUEST.
     */
    val CODE_CAMERA = 300
    /**
     * additionPanelOpt compares only with CODE_CAMERA, so any other value, including CODE_PICTURE,
     * opens the gallery.
     */
    val CODE_PICTURE = 301

    /**
     * Each selected item is checked on its own. An empty path or a file that cannot be found shows
     * a toast for that item, while each valid image is sent with the width and height the picker
     * reported. The gallery runs in single-selection mode, so the list usually holds one item.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // CHOOSE_REQUEST is the request code passed to forResult by both pickers.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                val selectList = PictureSelector.obtainMultipleResult(data)
                for (media in selectList) {
                    val path = Utils.getPath(media)
                    if (TextUtils.isEmpty(path) || !UriUtils.isFileExistByUri(requireContext(), Uri.fromFile(File(path)))) {
                        AppUtils.showLongToast(BaseApp.sApp, R.string.media_failed_open)
                    } else {
                        sendMessageHelper.sendPictureMessage(path, media.width, media.height)
                    }
                }
            }
        }
    }

    /**
     * Helpers take the fragment as a parameter and can still reach its private members because
     * they live in its companion.
     */
    companion object {

        /**
         * Dismisses every LiveIMChatFragment held directly by this manager, and any exception is
         * swallowed, so the call never fails for the caller.
         */
        fun dismissIfShow(manager: FragmentManager) {
            try {
                val list = manager.fragments.filterIsInstance<LiveIMChatFragment>()

                for ( i in list) {
                    i.dismissAllowingStateLoss()
                }
            } catch (e: Exception) {
            }
        }
        //判断弹出对话框是哪里
        fun show(manager: FragmentManager, uid: Int, source: Source, saSource: IMSaUtils.ChatSaSource) {
            // Both home-conversation sources map to the same label; any other source gets the
            // fallback label.
            val entrySource = when (saSource){
                IMSaUtils.ChatSaSource.USER_CARD -> "用户卡片"
                IMSaUtils.ChatSaSource.PROFILE -> "用户个人页"
                IMSaUtils.ChatSaSource.HOME_CONVERSATION -> "消息列表对话框"
                IMSaUtils.ChatSaSource.HOME_NOT_FOLLOW_CONVERSATION -> "消息列表对话框"
                else -> {
                    "其他"
                }
            }
            // Tracking fires on every call, including the calls that only reuse an existing
            // dialog.
            IMSaUtils.trackSendmessageEntryclick(uid,entrySource)
            // One tag per uid keeps a single chat per user. A second call for the same uid reuses
            // that fragment without updating its arguments: show(12345, FOLLOW) followed by
            // show(12345, NOT_FOLLOW) keeps FOLLOW for the back key.
            val tag = "LiveIMChat-${uid}"
            val fragment = manager.findFragmentByTag(tag)
            if (fragment != null && fragment is LiveIMChatFragment) {
                if (!fragment.isAdded) {
                    fragment.showNow(manager, tag)
                }
                return
            }
            // New dialogs carry the uid and both source ordinals; showNow commits synchronously,
            // so the fragment can be found by tag right away.
            LiveIMChatFragment().apply {
                arguments = Bundle().apply {
                    putInt("key_uid", uid)
                    putInt("SOURCE", source.ordinal)
                    putInt("SA_SOURCE", saSource.ordinal)
                }
            }.showNow(manager, tag)
        }

        /**
         * The compressed output goes to a per-uid photo directory from EaseManager. The camera and
         * gallery pickers both compress at quality 50 and return with CHOOSE_REQUEST, which
         * onActivityResult handles.
         */
        private fun additionPanelOpt(fragment: LiveIMChatFragment, code: Int) {
            val cachePath =  EaseManager.get(fragment.requireContext()).createPhotoDir(fragment.uid.toString()).absolutePath
            if (code == fragment.CODE_CAMERA) {
                //拍照
                PictureSelector.create(fragment).openCamera(PictureMimeType.ofImage())
                    .compressSavePath(cachePath)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .isCompress(true)
                    .compressFocusAlpha(false)
                    .compressQuality(50)
                    .synOrAsy(true)
                    .forResult(PictureConfig.CHOOSE_REQUEST)
            } else {
                // 进入相册
                PictureSelector.create(fragment).openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .selectionMode(PictureConfig.SINGLE)
                    .compressSavePath(cachePath)
                    .isCamera(false) //选择器中是否显示拍照选择
                    .isCompress(true) //是否压缩
                    .compressFocusAlpha(false) //是否压缩时开启压缩过滤透明度
                    .compressQuality(50) //压缩图片质量
                    .synOrAsy(true) // 是否异步压缩
                    .forResult(PictureConfig.CHOOSE_REQUEST)
            }
        }

        /**
         * Runs once per fragment. Bottom padding keeps the buttons above the navigation bar; the
         * image button requests CODE_PICTURE and the camera button CODE_CAMERA, both through the
         * permission chain in requestCamera.
         */
        private fun initAdditionPanel(fragment: LiveIMChatFragment, panelView: PanelView) {
            if (fragment.additionPanelInitialized) return
            fragment.additionPanelInitialized = true
            val bottom = fragment.insetBottom
            if (bottom > 0) {
                panelView.setPadding(
                    panelView.paddingLeft,
                    panelView.paddingTop,
                    panelView.paddingRight,
                    bottom
                )
            }
            val layoutImage = panelView.findViewById<View>(R.id.layout_image)
            val layoutCamera = panelView.findViewById<View>(R.id.layout_camera)
            layoutImage.setOnClickListener {
                fragment.requestCamera(fragment.CODE_PICTURE)
            }

            layoutCamera.setOnClickListener {
                fragment.requestCamera(fragment.CODE_CAMERA)
            }
        }

        /**
         * Runs once per fragment. offscreenPageLimit equals the page count, so every page stays
         * built, and the last page is selected first; with 3 pages, pages 0 to 2 are kept and page
         * 2 is shown. The adapter also serves as the tab view factory and the page-change
         * listener.
         */
        private fun initEmojiPanel(fragment: LiveIMChatFragment, panelView: PanelView) {
            if (fragment.emojiInitialized) return
            fragment.emojiInitialized = true
            val bottom = fragment.insetBottom
            if (bottom > 0) {
                panelView.setPadding(
                    panelView.paddingLeft,
                    panelView.paddingTop,
                    panelView.paddingRight,
                    bottom
                )
            }

            val viewPager: ViewPager = panelView.findViewById(R.id.view_pager)
            val tabLayout: SmartTabLayout = panelView.findViewById<CSmartTabLayout>(R.id.tab_layout)
            val adapter = ResourcePageAdapter(fragment.requireActivity() as BaseActivity, EmojiResourceSelectListener(fragment))

            viewPager.adapter = adapter
            viewPager.offscreenPageLimit = adapter.count
            tabLayout.setCustomTabView(adapter)
            tabLayout.setViewPager(viewPager)
            viewPager.setCurrentItem(adapter.count - 1)
            viewPager.addOnPageChangeListener(adapter)
        }

        /**
         * The target height is 159dp plus LayoutActionHelper.paddingBottom while the keyboard or a
         * panel is open, and 328dp plus it otherwise; at density 2 with a padding of 0 that is
         * 318px or 656px. The bottom inset padding applies only when nothing is open. Padding is
         * updated before the early return, so it changes even when the height already matches.
         */
        private fun resetHeight(fragment: LiveIMChatFragment) {
            if (fragment.view == null) return
            val helper = fragment.panelSwitchHelper

            val hasShowPanel = helper.isKeyboardState() || helper.isPanelState()
            val height = if (hasShowPanel) {
                (159.getDp() + LayoutActionHelper.paddingBottom)
            } else {
                (328.getDp() + LayoutActionHelper.paddingBottom)
            }
            val bottom = if (hasShowPanel) 0 else {
                fragment.insetBottom
            }
            fragment.viewBinding.layoutContent.setPadding(
                fragment.viewBinding.layoutContent.paddingLeft,
                fragment.viewBinding.layoutContent.paddingTop,
                fragment.viewBinding.layoutContent.paddingRight,
                bottom
            )
            val listChat = fragment.viewBinding.listChat
            val currentHeight = listChat.height
            if (currentHeight == height) {
                return
            }
            // Cancelling the previous animator fires its onAnimationEnd, which snaps the list to
            // the old target; the new animation then starts from currentHeight, read before the
            // cancel.
            fragment.heightAnimator?.cancel()
            val animator = ValueAnimator.ofInt(currentHeight, height).apply {
                addUpdateListener {
                    val value = animatedValue as Int
                    val params = listChat.layoutParams
                    params.height = value
                    listChat.layoutParams = params
                }
                addListener(object : AnimatorListenerAdapter() {
                    // Writes the exact target at the end, so the final frame cannot leave the list
                    // one step short.
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        val params = listChat.layoutParams
                        params.height = height
                        listChat.layoutParams = params
                    }
                })
                duration = 300
            }
            animator.start()
            fragment.heightAnimator = animator
        }

        /**
         * A null contact changes nothing. Hiding the input also resets the panel helper so no
         * keyboard or panel stays open. Uids up to 10000 get the system layout with feedback and
         * social-law links and no online time. tvExplain is hidden first and shown again only by
         * setExplainWithFollow. Every branch finishes with setListViewPadding after tvExplain is
         * settled.
         */
        fun updateContact(
            fragment: LiveIMChatFragment,
            contactInfo: ContactInfo?
        ) {
            if (contactInfo == null) return
            fragment.sendMessageHelper.contactInfo = contactInfo
            fragment.viewBinding.tvNickname.text = contactInfo.nickname
            fragment.viewBinding.tvLastOnlineTime.text =
                Utils.getOnlineDesc(fragment.requireContext(), contactInfo.lastOnlineTs)
            fragment.viewBinding.tvLastOnlineTime.visibleOrGone(contactInfo.uid > 10000)

            val showInput = LayoutActionHelper.showLayoutInput(contactInfo)
            fragment.viewBinding.layoutInput.visibleOrGone(showInput)
            if (!showInput) {
                fragment.panelSwitchHelper.resetState()
            }

            val isSystem = contactInfo.uid <= 10000
            fragment.viewBinding.layoutSystem.root.visibleOrGone(isSystem)
            fragment.viewBinding.tvLastOnlineTime.visibleOrGone(!isSystem)
            fragment.viewBinding.tvExplain.toGone()
            // The action bar appears only for a non-system user without an input row: a banned
            // user gets the ban layout, and otherwise it shows the follow or no-follow layout with
            // its explanation.
            if (contactInfo.uid > 10000 && !LayoutActionHelper.showLayoutInput(contactInfo)) {
                if (contactInfo.isBan) {
                    LayoutActionHelper.setWithBan(fragment.viewBinding.layoutAction)
                    LayoutActionHelper.setListViewPadding(fragment.viewBinding.listChat, fragment.viewBinding.tvExplain)
                } else {
                    if (contactInfo.isFollow) {
                        LayoutActionHelper.setWithHasFollow(fragment.viewBinding.layoutAction)
                    } else {
                        LayoutActionHelper.setWithNoFollow(
                            fragment.viewBinding.layoutAction,
                            fragment.viewModel,
                            contactInfo
                        )
                    }
                    LayoutActionHelper.setExplainWithFollow(fragment.viewBinding.tvExplain, contactInfo)
                    LayoutActionHelper.setListViewPadding(fragment.viewBinding.listChat, fragment.viewBinding.tvExplain)
                }
            } else {
                fragment.viewBinding.layoutAction.root.visibility = View.GONE
                LayoutActionHelper.setListViewPadding(fragment.viewBinding.listChat, fragment.viewBinding.tvExplain)
            }
        }

        /**
         * The flag is reset before anything else, whatever the result. Only an error shows a
         * toast. Known ApiResponseException codes choose a specific message, while any other code,
         * or an exception of another type, falls back to base_operation_failed. A success shows
         * nothing.
         */
        fun updateUnionResult(fragment: LiveIMChatFragment, flag: Flag, event: Event<Result<*>>?) {
            flag.reset()
            val result = event?.contentIfNotHandled
            if (result is Result.Error) {
                AppUtils.showLongToast(
                    BaseApp.sApp,
                    when ((result.exception as? ApiResponseException)?.errorCode) {
                        20040 -> R.string.ta_already_not_block_tip
                        20046 -> R.string.ta_already_block_tip
                        20048 -> R.string.do_not_follow_yourself
                        20051 -> R.string.le_reach_quantity_limit_tip
                        else -> R.string.base_operation_failed
                    }
                )
            }
        }
    }
}
