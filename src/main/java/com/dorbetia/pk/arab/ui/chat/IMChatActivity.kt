/*
 * Runs a one-to-one chat screen for the uid passed in the intent. It places an IMChatFragment in
 * the fragment container, fills the action bar from ContactRepository, and shows a game strip and
 * phone-call popups. The chat mode reaches the screen by three paths: server chat info, the view
 * model's safeModeEvent, and switch results. Each path ends in updateChatMode, which updates the
 * lock icon and republishes chatInfo. Two flags limit each safe-mode confirm dialog to one showing
 * per activity instance. onCreate must set uid and phoneCallHandler before fillUI runs, because
 * fillUI calls into phoneCallHandler.
 */
package com.dorbetia.pk.arab.ui.chat

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorbetia.pk.arab.Constants
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.base.BaseActivity
import com.dorbetia.pk.arab.base.BaseApp
import com.dorbetia.pk.arab.bean.ChatInfo
import com.dorbetia.pk.arab.bean.GameInfo
import com.dorbetia.pk.arab.databinding.ActivityImChatBinding
import com.dorbetia.pk.arab.manager.EventReporter
import com.dorbetia.pk.arab.manager.FloatWindowManager
import com.dorbetia.pk.arab.manager.SettingManager
import com.dorbetia.pk.arab.manager.SensorsManager
import com.dorbetia.pk.arab.manager.call.PhoneCallManager
import com.dorbetia.pk.arab.manager.game.GameManager
import com.dorbetia.pk.arab.manager.game.InviteGameManager
import com.dorbetia.pk.arab.mvi.Event
import com.dorbetia.pk.arab.mvi.Result
import com.dorbetia.pk.arab.ui.chat.call.CallWindow
import com.dorbetia.pk.arab.ui.chat.call.DialWindow
import com.dorbetia.pk.arab.ui.chat.game.ChatGameListAdapter
import com.dorbetia.pk.arab.ui.chat.game.GameItemViewHolder
import com.dorbetia.pk.arab.utils.StatusBarUtils
import com.dorbetia.pk.arab.utils.Toasty
import com.dorbetia.pk.arab.utils.Utils
import com.dorbetia.pk.arab.widgets.ConfirmDialog
import com.dorbetia.sawa.base.dialog.keyevent.EventDialog
import com.dorbetia.sawa.base.extension.toGone
import com.dorbetia.sawa.base.extension.toVisible
import com.dorbetia.sawa.base.extension.visibleOrGone
import com.dorbetia.sawa.base.lifecycle.DefaultObserver
import com.dorbetia.sawa.contact.ContactRepository
import com.dorbetia.sawa.contact.entity.ContactInfo
import com.dorbetia.sawa.im.IMSaUtils
import com.dorbetia.sawa.im.IMSaUtils.ChatSaSource
import com.dorbetia.sawa.live.im.IMChatFragment
import com.dorbetia.sawa.live.im.LiveIMChatViewModel
import com.dorbetia.sawa.live.im.helper.PhoneCallHelper
import com.dorbetia.sawa.viewmodel.UserViewModel
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.lorrelix.baselibrary.utils.AppUtils
import dagger.hilt.android.AndroidEntryPoint
import java.util.AbstractMap
import javax.inject.Inject

/**
 * Chat界面, 内容: IMChatFragment、 actionBar等
 */
@AndroidEntryPoint
class IMChatActivity : Hilt_IMChatActivity(), PhoneCallHelper.Listener {

    /**
     * 服务器下发的聊天信息, 其中包括安全模式等
     */
    var chatInfo: ChatInfo? = null

    @Inject
    lateinit var contactRepository: ContactRepository

    /**
     * Assigned in onCreate only after a non-zero uid is known; fillUI calls configPhoneCall on it
     * every time contact data arrives.
     */
    lateinit var phoneCallHandler: PhoneCallHelper

    /**
     * Parsed from the ordinal stored in the intent; a missing extra is read as 0 before parsing,
     * and the result is handed to the fragment.
     */
    var saSource: ChatSaSource? = null

    /**
     * Looked up on each access, so it also finds a fragment the FragmentManager restored after
     * recreation; it is null until the transaction in onCreate has executed.
     */
    private val imChatFragment: IMChatFragment?
        get() = supportFragmentManager.findFragmentById(R.id.fragment_container) as? IMChatFragment

    /**
     * 0 means no chat partner, and onCreate finishes the activity in that case.
     */
    var uid = 0
    /**
     * Set only by fillUI; the phone-call callbacks return early while it is null because they need
     * the nickname.
     */
    var userInfo: ContactInfo? = null

    /**
     * Carries the safe-mode events and the keyboard-height event posted at the end of onCreate.
     */
    private val viewModel: LiveIMChatViewModel by viewModels()

    /**
     * Loads chat info and performs the server-side chat-mode switches for this uid.
     */
    val userViewModel: UserViewModel by viewModels()

    // inflate 的同时设置为 content view
    val viewBinding: ActivityImChatBinding by lazy(LazyThreadSafetyMode.NONE) {
        // Calls the generated binding's static inflate(LayoutInflater) by reflection; the null
        // receiver works because that method is static.
        val binding = ActivityImChatBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityImChatBinding
        setContentView(binding.root)
        binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setRootViewFitsSystemWindows(this, true)
        StatusBarUtils.setStatusBarDarkTheme(this, true)
        // Forces the lazy binding so the content view, including R.id.fragment_container, exists before the
        // fragment transaction below.
        viewBinding.root
        // When the intent is absent, uid stays 0 and the check below finishes the activity.
        intent?.let {
            uid = it.getIntExtra(KEY_UID, 0)
            saSource = ChatSaSource.parse(it.getIntExtra(KEY_SA_SOURCE, 0))
        }
        if (uid == 0) {
            finish()
            return
        }
        // Created before any fillUI call, because fillUI uses it.
        phoneCallHandler = PhoneCallHelper(uid, this)
        // After recreation the FragmentManager restores the existing fragment, so a new one is
        // added only when none is present; this avoids two chat fragments in the container.
        if (imChatFragment == null) {
            val fragment: IMChatFragment = IMChatFragment.newInstance(uid, saSource, true)
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .commitAllowingStateLoss()
        }

        // 系统用户不显示 菜单按钮 和 游戏入口
        if (Constants.SYSTEM_ACCOUNTS_UID.contains(uid)) {
            viewBinding.actionBar.chatMenu.toGone()
            setGameEntryVisible(false)
        } else {
            viewBinding.gameListRecyclerView.toVisible()
            // Horizontal with reverseLayout set to true, so items are laid out starting from the
            // end side of the strip.
            viewBinding.gameListRecyclerView.layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true)
            val adapter = ChatGameListAdapter(this, gameListener)
            viewBinding.gameListRecyclerView.adapter = adapter
            // Game list updates from GameManager are pushed into the adapter for as long as this
            // activity's lifecycle is active.
            GameManager.get(BaseApp.sApp).getAllGameInfo().observe(this, IMChatGameListObserver(adapter))
            IMChatRegisterInviteGameCmdRunnable(this).run()
        }
        // Runs for every uid. It hides the strip and writes false to the auto-open setting, which
        // overrides the toVisible call above for non-system users.
        enableGameList(false)
        viewBinding.actionBar.icon.setOnClickListener(IMChatAvatarClickListener(this))
        viewBinding.actionBar.backIcon.setOnClickListener {
            onBackPressed()
            EventReporter.get().create("Chat_back").int1(uid).report()
        }
        viewBinding.actionBar.chatMenu.setOnClickListener {
            enableGameList(false)
            IMChatMoreMenuClickListener(this).onClick(it)
            EventReporter.get().create("Chat_menubutton").int1(uid).report()
        }
        viewBinding.actionBar.gameIcon.setOnClickListener {
            // Toggles the strip directly without changing the auto-open setting that
            // enableGameList writes.
            viewBinding.gameListRecyclerView.isVisible = !viewBinding.gameListRecyclerView.isVisible
            EventReporter.get().create("Chat_GameSelection").int1(uid).report()
        }
        viewModel.stateLiveData.observe(this, object : DefaultObserver<LiveIMChatViewModel.ViewState> {
            override fun onChange(data: LiveIMChatViewModel.ViewState) {
                val state: LiveIMChatViewModel.ViewState? = data as LiveIMChatViewModel.ViewState
                // Only content not yet handled reaches onChatModeMessage, so a state delivered
                // again does not reapply the mode.
                state?.safeModeEvent?.getContentIfNotHandled()?.let {
                    onChatModeMessage(it)
                }
            }
        })
        // On success the info is stored and the mode is applied. safeModeTips 0 opens the close
        // dialog, 1 opens the enter dialog, and any other value opens neither.
        userViewModel.chatInfoLiveData.observeState(this) {
            onSuccess {
                chatInfo = it
                IMSaUtils.onSafeMode(it.chatMode)
                updateChatMode(it.chatMode)
                when (it.safeModeTips) {
                    0 -> {
                        confirmCloseSafeMode()
                    }
                    1 -> {
                        confirmEnterSafeMode()
                    }
                }
            }
            onError {
                // 请求聊天信息失败时直接关闭Chat界面
                finish()
                AppUtils.showLongToast(BaseApp.sApp, R.string.internet_unavailable_desc)
            }
        }
        userViewModel.switchModeLiveData.observe(
            this,
            object : DefaultObserver<Int> {
                override fun onChange(mode: Int) {
                    val switchMode = (mode as Number).toInt()
                    updateChatMode(switchMode)
                    // Mode 2 is reported as opened; every other mode is reported as closed.
                    SensorsManager.get().reportSafeModeEvent(
                        if (switchMode == 2) "SafeModeOpen" else "SafeModeClose",
                        AbstractMap.SimpleEntry("accept_id", uid)
                    )
                }
            }
        )
        userViewModel.switchModeErrorLiveData.observe(
            this,
            object : DefaultObserver<Int> {
                override fun onChange(errorCode: Int) {
                    val code = (errorCode as Number).toInt()
                    // Code 0 and three specific server codes each have their own message; any
                    // other code shows unknown_error.
                    when (code) {
                        0 -> {
                            AppUtils.showLongToast(BaseApp.sApp, R.string.switch_safe_mode_fail)
                        }
                        20103 -> {
                            AppUtils.showLongToast(BaseApp.sApp, R.string.safe_mode_must)
                        }
                        20104 -> {
                            AppUtils.showLongToast(BaseApp.sApp, R.string.safe_mode_open_fail)
                        }
                        20105 -> {
                            AppUtils.showLongToast(BaseApp.sApp, R.string.safe_mode_tips)
                        }
                        else -> {
                            AppUtils.showLongToast(BaseApp.sApp, R.string.unknown_error)
                        }
                    }
                }
            }
        )
        // Fills the action bar right away when the repository already returns a contact, before
        // the suspend fetch below completes.
        val info = contactRepository.getContactInfo(uid)
        if (info != null) {
            fillUI(info)
        }
        // On success, the contact LiveData keeps calling fillUI with each update for this
        // activity's lifetime; on error, a toast is shown and the screen closes.
        lifecycleScope.launchWhenCreated {
            when (val result = contactRepository.fetchUsersInfo(listOf(uid))) {
                is Result.Success -> {
                    contactRepository.createContactLiveData(uid)
                        .observe(this@IMChatActivity) { fillUI(it) }
                }
                is Result.Error -> {
                    Toasty.showLong(R.string.internet_unavailable_desc)
                    finish()
                }
            }
        }
        // 请求聊天信息
        userViewModel.getChatInfo(uid)
        // Posted to the root view's queue, so the keyboard height is read after onCreate returns
        // rather than during it.
        viewBinding.layoutRoot.post {
            viewModel.emitNewEvent(
                LiveIMChatViewModel.ViewState(
                    keyboardHeightEvent = Event(
                        KbdObserver.getKeyboardHeight(
                            viewBinding.layoutRoot
                        )
                    )
                )
            )
        }
        EventReporter.get().create("Chat_enter").int1(uid).report()
    }

    /**
     * Handles a mode pushed through the view model. It is applied locally first and uses the same
     * dialog choice as server chat info (0 close, 1 enter), then it is passed on to userViewModel
     * with the uid.
     */
    private fun onChatModeMessage(mode: Int) {
        updateChatMode(mode)
        when (mode) {
            0 -> {
                confirmCloseSafeMode()
            }
            1 -> {
                confirmEnterSafeMode()
            }
        }
        userViewModel.receiveChatSafeMode(uid, mode)
    }

    /**
     * Initialised at construction, so it already exists when onCreate hands it to the game
     * adapter.
     */
    val gameListener = IMChatGameInviteListener(this)

    @SuppressLint("RtlHardcoded")
    fun confirmCloseSafeMode() {
        // The flag is never reset, so this dialog appears at most once per activity instance even
        // if the mode changes again.
        if (shownCloseSafeWindow) {
            return
        }
        shownCloseSafeWindow = true
        // Clears any earlier ConfirmDialog before this one is built and registered with addDialog.
        dismiss(ConfirmDialog::class.java)
        val confirmDialog: EventDialog = ConfirmDialog.Builder(this)
            .config { it.apply {
                title.text = getString(R.string.chat_close_safe_mode_dialog_title)
                explain.text = getString(R.string.chat_close_safe_mode_tips)
                title.gravity = Gravity.LEFT
                explain.gravity = Gravity.LEFT
                cancel.text = getString(R.string.cancel)
                confirm.text = getString(R.string.chat_close_safe_mode)
            } }
            .setClickListener { dialog, which ->
                // The dialog never closes itself, so every button closes it here.
                dialog.dismiss()
                // Cancel sends the close mode to the server; confirm only updates the local mode
                // and sends no request.
                if (which == ConfirmDialog.WHICH_CANCEL) {
                    switchSafeMode(ChatInfo.CHAT_MODE_CLOSE)
                    EventReporter.get().create("Chat_SafeClose_No").int1(uid).report()
                } else if (which == ConfirmDialog.WHICH_CONFIRM) {
                    updateChatMode(ChatInfo.CHAT_MODE_CLOSE)
                    EventReporter.get().create("Chat_SafeClose_Yes").int1(uid).report()
                }
            }
            .create()
        addDialog(confirmDialog)
        confirmDialog.show()
    }

    override fun onBackPressed() {
        // The fragment gets the first chance to consume back; the activity handles it only when
        // the fragment returns false or is absent.
        val intercept = imChatFragment?.onBackPress() ?: false
        if (!intercept) {
            super.onBackPressed()
        }
    }

    @SuppressLint("RtlHardcoded")
    fun confirmEnterSafeMode() {
        // Shown at most once per activity instance, like the close dialog.
        if (shownEnterSafeWindow) {
            return
        }
        shownEnterSafeWindow = true
        dismiss(ConfirmDialog::class.java)

        val confirmDialog: EventDialog = ConfirmDialog.Builder(this)
            .config { it.apply {
                title.text = getString(R.string.chat_enter_safe_mode_dialog_title)
                explain.text = getString(R.string.chat_enter_safe_mode_tips)
                title.gravity = Gravity.LEFT
                explain.gravity = Gravity.LEFT
                cancel.text = getString(R.string.chat_safe_mode_give_up)
                confirm.text = getString(R.string.chat_safe_mode_toast)
            } }
            .setClickListener { dialog, which ->
                // The dialog never closes itself, so every button closes it here.
                dialog.dismiss()
                // Giving up leaves through onBackPressed, which the fragment may still intercept.
                // Accepting asks the server for the must mode.
                if (which == ConfirmDialog.WHICH_CANCEL) {
                    EventReporter.get().create("Chat_Safemode_back").int1(uid).report()
                    onBackPressed()
                } else if (which == ConfirmDialog.WHICH_CONFIRM) {
                    switchSafeMode(ChatInfo.CHAT_MODE_MUST)
                    EventReporter.get().create("Chat_Safemode_ok").int1(uid).report()
                }
            }
            .create()
        addDialog(confirmDialog)
        confirmDialog.show()
    }

    /**
     * Once-only flags for the two safe-mode dialogs; as plain fields they are not saved with the
     * instance state.
     */
    var shownEnterSafeWindow = false
    var shownCloseSafeWindow = false

    override fun onStartPhoneCall() {
        // Nothing is shown until fillUI has supplied the contact.
        val user = userInfo ?: return
        imChatFragment?.onPhoneMessageSend()
        try {
            // The popup is shown only when isSafe() returns true. Any exception while building or
            // showing it is swallowed.
            if (isSafe()) {
                enableGameList(false)
                // Offset that centres a 224 dp span under the action bar. For a 360 px bar at
                // density 1, the offset is (360 - 224) / 2 = 68 px.
                val marginLeft =
                    (viewBinding.actionBar.root.width - AppUtils.dip2px(
                        BaseApp.sApp, 224f
                    )) / 2
                val marginTop = AppUtils.dip2px(BaseApp.sApp, 16f)
                // Clears any earlier dial popup so that only the new one remains registered.
                dismiss(DialWindow::class.java)
                val callWindow =
                    DialWindow(
                        this,
                        user.nickname,
                        IMChatCancelCallClickListener(user)
                    )
                addWindow(callWindow)
                callWindow.showAsDropDown(viewBinding.actionBar.root, marginLeft, marginTop, 0)
            }
        } catch (ignored: Exception) {
        }
    }

    override fun onConnectedPhoneCall(role: PhoneCallManager.Role) {
        // 连接成功时关闭呼叫弹出框
        dismiss(DialWindow::class.java)
        dismiss(CallWindow::class.java)

        // After both popups are closed, overlay permission is requested, with
        // IMChatStartCallingAction passed as the action.
        FloatWindowManager.get()
            .requestOverlays(this, IMChatStartCallingAction(this))
    }

    override fun updateMicIcon() {
        val phoneCallManager = PhoneCallManager.get()
        // The local uid shadows the field, hence this.uid. The icon shows only for a CONNECTED
        // call established with this chat's user.
        val uid = phoneCallManager.getEstablishUid()
        val connected = phoneCallManager.state == PhoneCallManager.State.CONNECTED
        viewBinding.actionBar.micIcon.visibility =
            if (this.uid == uid && connected) View.VISIBLE else View.GONE
    }

    override fun onReceivePhoneCall(call: PhoneCallManager.ReceiveCall) {
        val user = userInfo ?: return
        try {
            // A timed-out incoming call shows nothing.
            if (!call.isTimeout) {
                if (isSafe()) {
                    enableGameList(false)
                    val marginTop = AppUtils.dip2px(BaseApp.sApp, 16f)
                    val marginLeft =
                        (viewBinding.actionBar.root.width - AppUtils.dip2px(
                            BaseApp.sApp, 224f
                        )) / 2
                    dismiss(CallWindow::class.java)
                    val callWindow = CallWindow(this, call, user.nickname)
                    addWindow(callWindow)
                    callWindow.showAsDropDown(viewBinding.actionBar.root, marginLeft, marginTop, 0)
                }
            }
        } catch (ignored: Exception) {
        }
    }

    override fun onConnectFailPhoneCall(role: PhoneCallManager.Role) {
        // Only the popup of the side that failed is closed: the dial popup for the sender, the
        // call popup for the receiver.
        if (role == PhoneCallManager.Role.SENDER) {
            dismiss(DialWindow::class.java)
        } else if (role == PhoneCallManager.Role.RECEIVER) {
            dismiss(CallWindow::class.java)
        }
    }

    override fun onMissPhoneCall() {
        dismiss(CallWindow::class.java)
    }

    override fun onDestroy() {
        super.onDestroy()
        // uid 无效时 onCreate 提前结束, phoneCallHandler 未初始化
        if (::phoneCallHandler.isInitialized) {
            phoneCallHandler.release()
        }
    }

    /**
     * A different non-zero uid starts a fresh chat screen for that user and finishes this one. The
     * same uid, or 0, keeps the current chat.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val topUid = intent.getIntExtra(KEY_UID, 0)
        val saSource = ChatSaSource.parse(intent.getIntExtra(KEY_SA_SOURCE, 0))
        if (topUid != 0 && topUid != uid) {
            start(this, topUid, saSource)
            // The same animation is passed for both enter and exit.
            overridePendingTransition(R.anim.edulive_anim_translate_in, R.anim.edulive_anim_translate_in)
            finish()
        }
    }

    /**
     * Runs every time contact data arrives. It stores the contact, lets phoneCallHandler
     * reconfigure, and redraws the bar; null input changes nothing.
     */
    fun fillUI(user: ContactInfo?) {
        if (user == null) {
            return
        }
        userInfo = user
        phoneCallHandler.configPhoneCall()
        val actionBar = viewBinding.actionBar
        actionBar.name.text = user.nickname
        Glide.with(BaseApp.sApp).load(user.icon).into(actionBar.icon)
        actionBar.starIcon.visibility = if (user.isStar) View.VISIBLE else View.GONE
        actionBar.onlineTime.text = Utils.getOnlineDesc(this, user.lastOnlineTs)
        // Online time is hidden for system accounts.
        actionBar.onlineTime.visibility =
            if (!Constants.SYSTEM_ACCOUNTS_UID.contains(uid)) View.VISIBLE else View.GONE
        // The game entry shows only when both isFollow and isFans are true. Otherwise
        // setGameEntryVisible also closes the strip.
        setGameEntryVisible(user.isFollow && user.isFans)
    }

    /**
     * Hiding the entry also closes the strip and writes false to the auto-open setting. Showing
     * the entry leaves the strip as it was.
     */
    fun setGameEntryVisible(visible: Boolean) {
        viewBinding.actionBar.gameIcon.visibleOrGone(visible)
        if (!visible) {
            enableGameList(false)
        }
    }

    /**
     * The setting is written for every uid, but the strip's visibility is changed only for
     * non-system accounts.
     */
    fun enableGameList(enable: Boolean) {
        SettingManager.setChatGameListAutoOpen(enable)
        if (!Constants.SYSTEM_ACCOUNTS_UID.contains(uid)) {
            viewBinding.gameListRecyclerView.visibility = if (enable) View.VISIBLE else View.GONE
        }
    }

    companion object {
        private const val KEY_UID = "key_uid"
        private const val KEY_SA_SOURCE = "key_sa_source"

        @JvmStatic
        fun getIntent(context: Context, uid: Int, saSource: ChatSaSource?): Intent {
            val intent = Intent(context, IMChatActivity::class.java)
            intent.putExtra(KEY_UID, uid)
            intent.putExtra(
                KEY_SA_SOURCE,
                saSource?.ordinal ?: 0
            )
            return intent
        }

        @JvmStatic
        fun start(context: Context, uid: Int, saSource: ChatSaSource?) {
            // Maps the entry source to a tracking label. Both home conversation sources share one
            // label; null and all other sources get the fallback label.
            val sourceName = when (saSource) {
                ChatSaSource.USER_CARD -> "用户卡片"
                ChatSaSource.PROFILE -> "用户个人页"
                ChatSaSource.HOME_CONVERSATION, ChatSaSource.HOME_NOT_FOLLOW_CONVERSATION -> "消息列表对话框"
                else -> "其他"
            }
            IMSaUtils.trackSendmessageEntryclick(uid, sourceName)
            val intent = getIntent(context, uid, saSource)
            // An Activity context starts the screen directly; any other context goes through
            // ActivityUtils.startActivity.
            if (context is Activity) {
                context.startActivity(intent)
            } else {
                ActivityUtils.startActivity(intent)
            }
        }
    }

    fun switchSafeMode(mode: Int) {
        // Only 0 and 2 are accepted. Any other value throws IllegalArgumentException before a
        // request is made.
        require(mode == 0 || mode == 2) { "switch safe mode just accept 0 and 2" }
        userViewModel.switchChatMode(uid, mode)
    }

    fun updateChatMode(mode: Int) {
        // Mode 0 uses INVISIBLE, so the lock keeps its layout space; any other mode shows the
        // lock.
        viewBinding.actionBar.safeModeLock.visibility =
            if (mode == 0) View.INVISIBLE else View.VISIBLE
        // Before chat info arrives, chatInfo is null, so the mode is not stored and null is
        // published.
        chatInfo?.chatMode = mode
        userViewModel.updateChatInfoLiveData.value = chatInfo
    }
}
