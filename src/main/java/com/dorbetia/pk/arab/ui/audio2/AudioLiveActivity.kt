/*
 * Runs the screen of one joined audio room. onCreate reads the "room_info" extra, joins that room
 * through AudioRoomManager and sets up the action bar. onDelayInit runs 200 ms after the first
 * pre-draw. It inflates the content stub, registers this activity as the manager's event listener
 * and attaches most LiveData and status-model observers. Room callbacks are posted onto mHandler,
 * and animations are queued into liveBigEffectViewContainer. Popups are first dismissed by class,
 * then added with addWindow before they are shown. onDestroy unregisters the Navigator hosts and
 * clears the handlers and controllers set up during init.
 */
package com.dorbetia.pk.arab.ui.audio2

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Outline
import android.graphics.PointF
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.api.ApiTools
import com.dorbetia.pk.arab.base.Action1
import com.dorbetia.pk.arab.base.BaseApp
import com.dorbetia.pk.arab.base.BasePopupWindow
import com.dorbetia.pk.arab.bean.AudienceInfo
import com.dorbetia.pk.arab.bean.DiceUser
import com.dorbetia.pk.arab.bean.LuckyDetail
import com.dorbetia.pk.arab.bean.RechargeInfo
import com.dorbetia.pk.arab.bean.RoomInfo
import com.dorbetia.pk.arab.bean.toAudienceInfoKt
import com.dorbetia.pk.arab.databinding.ActivityAudioLiveBinding
import com.dorbetia.pk.arab.databinding.ItemBlindBoxBinding
import com.dorbetia.pk.arab.databinding.ItemGiftChallengeResultBinding
import com.dorbetia.pk.arab.databinding.LayoutGameBoxDrawingBinding
import com.dorbetia.pk.arab.databinding.ViewHolderChallengeResultBinding
import com.dorbetia.pk.arab.databinding.ViewStubAudioLiveBinding
import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.manager.EmojiGifManager
import com.dorbetia.pk.arab.manager.LocalMusicManager
import com.dorbetia.pk.arab.manager.SettingManager
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.pk.arab.manager.live2.UIEventListener
import com.dorbetia.pk.arab.manager.live2.entity.LiveCommand
import com.dorbetia.pk.arab.manager.live2.entity.RoomBroadcastAnimation
import com.dorbetia.pk.arab.manager.live2.entity.RoomTravelUpgradeRsp
import com.dorbetia.pk.arab.mvi.Event
import com.dorbetia.pk.arab.mvi.Result
import com.dorbetia.pk.arab.room.RoomSaDataUtils
import com.dorbetia.pk.arab.ui.audio2.bean.AddDiceVisible
import com.dorbetia.pk.arab.ui.audio2.bean.ChallengeVisible
import com.dorbetia.pk.arab.ui.audio2.bean.LuckyVisible
import com.dorbetia.pk.arab.ui.audio2.bean.RoomFollowVisible
import com.dorbetia.pk.arab.ui.audio2.bean.RoomNoticeVisible
import com.dorbetia.pk.arab.ui.audio2.bean.SVGAEffect
import com.dorbetia.pk.arab.ui.audio2.bean.SysNotifyGiftSelectInfo
import com.dorbetia.pk.arab.ui.audio2.bean.SysNotifyMessageVisible
import com.dorbetia.pk.arab.ui.audio2.bean.Visible
import com.dorbetia.pk.arab.ui.audio2.controller.GameController
import com.dorbetia.pk.arab.ui.audio2.effect.CardEffectViewContainer
import com.dorbetia.pk.arab.ui.audio2.effect.LiveBigEffectViewContainer
import com.dorbetia.pk.arab.ui.audio2.effect.MysteryBoxEffectViewContainer
import com.dorbetia.pk.arab.ui.audio2.lucky.LuckyMoneyLogic
import com.dorbetia.pk.arab.ui.audio2.panel.PersonPanelFragment
import com.dorbetia.pk.arab.ui.audio2.present.PresentWindow2
import com.dorbetia.pk.arab.ui.audio2.screen.PublicScreenViewContainer
import com.dorbetia.pk.arab.ui.web.WebViewActivity
import com.dorbetia.pk.arab.utils.Navigator
import com.dorbetia.pk.arab.utils.StatusBarUtils
import com.dorbetia.pk.arab.utils.Toasty
import com.dorbetia.pk.arab.utils.Utils
import com.dorbetia.pk.arab.widgets.EditTextDialog
import com.dorbetia.pk.arab.widgets.LoadingDialog
import com.dorbetia.pk.arab.widgets.PickDurationWindow
import com.dorbetia.sawa.base.dialog.keyevent.EventDialog
import com.dorbetia.sawa.base.extension.dp
import com.dorbetia.sawa.base.extension.dpf
import com.dorbetia.sawa.base.extension.image.loadImageCompatLowMemory
import com.dorbetia.sawa.base.extension.image.loadImageWithPlaceholder
import com.dorbetia.sawa.base.extension.setAntiShakeListener
import com.dorbetia.sawa.base.extension.toGone
import com.dorbetia.sawa.base.extension.toInvisible
import com.dorbetia.sawa.base.extension.toVisible
import com.dorbetia.sawa.base.extension.visibleOrGone
import com.dorbetia.sawa.base.font.FontManager
import com.dorbetia.sawa.contact.ContactRepository
import com.dorbetia.sawa.extension.createSingleColorRectangle
import com.dorbetia.sawa.gift.effect.GameBoxStartGiftEffect
import com.dorbetia.sawa.gift.effect.GiftEffect
import com.dorbetia.sawa.gift.effect.UpgradeGiftEffect
import com.dorbetia.sawa.giftchallenge.dialog.AddGiftChallengeDialog
import com.dorbetia.sawa.giftchallenge.view.GiftChallengeResultContainer
import com.dorbetia.sawa.growth.bean.RoomTravelStatus
import com.dorbetia.sawa.live.friends.submit.FriendsBroadcastBottomDialogFragment
import com.dorbetia.sawa.live.friends.submit.FriendsBroadcastViewModel
import com.dorbetia.sawa.live.game.GameListViewModel
import com.dorbetia.sawa.live.game.LiveGameItem
import com.dorbetia.sawa.live.game.GameResultHelper
import com.dorbetia.sawa.live.game.bomb.BombGameController
import com.dorbetia.sawa.live.game.bomb.RoomGame
import com.dorbetia.sawa.live.game.bomb.RoomGameController
import com.dorbetia.sawa.live.game.box.dialog.GameBoxStartDialog
import com.dorbetia.sawa.live.game.box.model.GameBoxDrawInfo
import com.dorbetia.sawa.live.game.box.model.GameBoxStatus
import com.dorbetia.sawa.live.game.box.model.RoomGameBoxStatus
import com.dorbetia.sawa.live.im.LiveIMChatFragment
import com.dorbetia.sawa.live.im.LiveIMConversationViewModel
import com.dorbetia.sawa.live.persons.LiveRoomInvitePersonFragment
import com.dorbetia.sawa.live.persons.PersonListDialog
import com.dorbetia.sawa.live.pk.PKController
import com.dorbetia.sawa.live.reactive.ReactiveDialogModel
import com.dorbetia.sawa.live.reactive.ReactiveViewModel
import com.dorbetia.sawa.live.recommend.RecommendRoomViewModel
import com.dorbetia.sawa.live.room.RoomTipsWindow
import com.dorbetia.sawa.live.seat.SeatOperationCallback
import com.dorbetia.sawa.live.seat.data.SeatInfo
import com.dorbetia.sawa.live.seat.ui.LiveRoomSeatViewController
import com.dorbetia.sawa.live.seat.ui.MicSeatLayout
import com.dorbetia.sawa.monitor.AudioLiveMonitor
import com.dorbetia.sawa.monitor.report.JoinRoomReport
import com.dorbetia.sawa.pay.FirstChargeViewModel
import com.dorbetia.sawa.pay.ui.DiamondDialogFragment
import com.dorbetia.sawa.pk.PKUiController
import com.dorbetia.sawa.pk.PkTrackUtils
import com.dorbetia.sawa.pk.ui.PkHostInviteDialog
import com.dorbetia.sawa.pk.ui.PkLaunchDialog
import com.dorbetia.sawa.room.RoomOptSaUtils
import com.dorbetia.sawa.room.RoomStatusModel
import com.dorbetia.sawa.room.bean.RoomMicTypeEnum
import com.dorbetia.sawa.room.property.toRoomBackground
import com.dorbetia.sawa.room.theme.RoomBackgroundViewContainer
import com.dorbetia.sawa.security.bean.AdminAuditReportScene
import com.dorbetia.sawa.timer.TimestampUtils
import com.dorbetia.sawa.viewmodel.LiveRoomInputViewModel
import com.dorbetia.sawa.widget.dialog.CommDialog
import com.dorbetia.sawa.widget.dialog.SawaInputDialog
import com.dorbetia.statussync.StatusSyncManager
import com.blankj.utilcode.util.ThreadUtils
import com.bumptech.glide.Glide
import com.tencent.qgame.animplayer.AnimView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Hilt-injected activity that is also the global-layout listener for its root, the room manager's
 * UI event listener and the mic seat callback. It relies on inherited helpers such as mHandler,
 * addWindow, dismiss, dismissAll, haveShowing and finishOnCreateFlag. Its views come from two
 * bindings: binding is inflated in onCreate, and contentBinding is inflated from a ViewStub once
 * the first frame has been drawn.
 */
@AndroidEntryPoint
class AudioLiveActivity : Hilt_AudioLiveActivity(), ViewTreeObserver.OnGlobalLayoutListener,
    UIEventListener, SeatOperationCallback {

    /**
     * Provided by Hilt before onCreate runs; in this activity only the two follow methods call it.
     */
    @Inject
    lateinit var contactRepository: ContactRepository

    /**
     * Assigned only in onCreate, when the intent carries a room; onNewIntent compares incoming
     * rooms against it. Every other reader relies on onCreate having returned normally, because
     * onCreate returns early while finishing, and reading this lateinit before assignment throws.
     */
    lateinit var mRoomInfo: RoomInfo

    var animBombStub: AnimView? = null

    /**
     * Read by onOwnerClickMicSeat when deciding whether seat 0 counts as the tapping user's own
     * seat.
     */
    var isHostRoom = false

    /**
     * Becomes true only after onDelayInit has returned, so it tells whether the content views and
     * delayed observers exist yet.
     */
    var userInit = false

    /**
     * Starts the page: joins the room, positions the action bar under the translucent status bar,
     * wires action bar clicks and room-level observers, and defers the rest of the setup until
     * after the first draw.
     */
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AudioLiveMonitor.onCreate()
        // MicSeatLayout is registered as a lifecycle observer of this activity.
        lifecycle.addObserver(MicSeatLayout)
        // Keeps the screen from turning off while this window is shown.
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )
        // The action bar's top margin grows by the status bar height, because setTranslucentStatus
        // below lets content draw under the status bar. The result is kept in actionBarTopMargin,
        // which changeTopMargin later uses as its base.
        val statusBarHeight = StatusBarUtils.getStatusBarHeight(this)
        binding.actionBar.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            actionBarTopMargin = topMargin + statusBarHeight
            topMargin = actionBarTopMargin
        }

        StatusBarUtils.setTranslucentStatus(this)
        StatusBarUtils.setStatusBarDarkTheme(this, false)

        // The room is joined only when the base class has not already flagged this launch to
        // finish.
        if (!finishOnCreateFlag && !isFinishing) {
            val roomInfo = intent.getParcelableExtra<RoomInfo>("room_info")
            // Without a RoomInfo extra there is nothing to show, so the activity finishes and the
            // isFinishing check below stops the rest of onCreate.
            if (roomInfo == null) {
                finish()
            } else {
                // A leave-room event is tracked only when the manager is already in a different
                // room. Example: current id 100 and incoming 200 is tracked; incoming 100, or a
                // current id of 0, is not.
                if (AudioRoomManager.get().roomId > 0 &&
                    AudioRoomManager.get().roomId != roomInfo.roomId
                ) {
                    RoomOptSaUtils.trackLeaveRoomOperation(AudioRoomManager.get().users().getUserRole(), "关闭房间（进入新房间）")
                }
                // The manager joins first; then the same RoomInfo is handed to the game list and
                // input view models and stored in mRoomInfo.
                AudioRoomManager.get().joinRoom(roomInfo)
                mGameListViewModel.roomInfo = roomInfo
                mRoomInfo = roomInfo
                inputViewModel.roomInfo = roomInfo
                RecommendRoomViewModel.saveEnterRoomTimestamp()
            }
        }
        // Everything below reads mRoomInfo, which is still unassigned when finish() was called
        // above.
        if (isFinishing) {
            return
        }

        // Ensures the action bar ends up at least 35 dp from the top. Example: 35 dp is 105 px at
        // density 3; a 72 px status bar gives diff 33, which is added on top of the margin already
        // raised above. setMargins also resets the left, right and bottom margins to 0.
        val diff = 35.dp - this.statusBarHeight
        if (diff > 0) {
            binding.actionBar.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                actionBarTopMargin = topMargin + diff
                setMargins(0, actionBarTopMargin, 0, 0)
            }
        }

        // onGlobalLayout uses this listener to size the two background views once the root has a
        // height.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(this)
        binding.imageBackground.loadImageCompatLowMemory(R.mipmap.label_live_bg, 0.5f)
        // The outline is a rectangle with corner radius half the view height, so the room info
        // block gets a pill-shaped outline.
        binding.actionBar.layoutRoomInfo.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, (view.height / 2).toFloat())
            }
        }
        binding.actionBar.tvRoomName.typeface = FontManager.getTajawal()
        binding.actionBar.tvRoomName.text = mRoomInfo.roomName
        // First shown to the owner only; the admins observer below widens this to owner or admin
        // once the admin list emits.
        binding.actionBar.ivRoomSetting.visibleOrGone(AudioRoomManager.get().users().isRoomOwner())
        // The owner's display uid is written first, followed by the literal ":ID".
        binding.actionBar.tvRoomId.text = "${mRoomInfo.mOwnerInfo.displayUid}:ID"
        binding.actionBar.menu.setImageResource(R.mipmap.leave_room)

        // The tips are posted so the room info anchor is laid out before the popup is placed.
        if (intent.getBooleanExtra("user_tips", false)) {
            // The extra key is read exactly as spelled, "is_new_rrom"; a mismatch with the sender
            // silently yields false.
            val isNewRoom = intent.getBooleanExtra("is_new_rrom", false)
            binding.root.post(ShowRoomInfoTipsRunnable(this, isNewRoom))
        } else {
            // Back tips are tried only when the room info tips were not requested.
            tryShowBackTips()
        }
        binding.actionBar.run {
            layoutRoomInfo.setOnClickListener(RoomInfoClickListener(this@AudioLiveActivity))
            back.setOnClickListener {
                onBackPressed()
            }
            ivInvite.setOnClickListener {
                LiveRoomInvitePersonFragment.show(supportFragmentManager, false)
            }
            // A menu tap closes any open tips window and menu window, then builds a new menu
            // window, registers it and shows it over the root.
            menu.setOnClickListener {
                RoomSaDataUtils.onAudioRoomMenuButtonClick()
                dismiss(RoomTipsWindow::class.java)
                dismiss(AudioRoomMenuWindow::class.java)
                AudioRoomMenuWindow(this@AudioLiveActivity).run {
                    addWindow(this)
                    show(binding.root)
                }
            }
        }

        // The emitted value is ignored; updateRoomIcon reads the current icon and the audit state
        // itself, so both sources stay consistent.
        StatusSyncManager.getStatusModel<RoomStatusModel>(mRoomInfo.roomId).roomIcon.observe(this, Observer {
            updateRoomIcon()
        })

        AudioRoomManager.get().users().roomAdminsLiveData.observe(this, Observer {
            binding.actionBar.ivRoomSetting.visibleOrGone(AudioRoomManager.get().users().isRoomOwnerOrAdmin())
        })

        // Uses liveRoomThemeViewContainer, which depends only on the outer binding, so theme
        // changes can apply before the content stub is inflated.
        StatusSyncManager.getStatusModel<RoomStatusModel>(
            mRoomInfo.roomId
        ).roomTheme.observe(this, Observer {
            liveRoomThemeViewContainer.refreshTheme(it.toRoomBackground())
        })

        AudioRoomManager.get().pk().roomNoticeLiveData.observe(this, RoomNoticeObserver(this))
        // Collected in lifecycleScope, so the collection is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch {
            ObserveRoomInfoChangedCollect(this@AudioLiveActivity).collect()
        }

        // Fires at the first draw and removes itself so the delayed init runs once. The coroutine
        // waits 200 ms after that draw, calls onDelayInit, and only then sets userInit. Returning
        // true lets the frame draw.
        binding.root.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                binding.root.viewTreeObserver.removeOnPreDrawListener(this)
                lifecycleScope.launchWhenCreated {
                    delay(200)
                    onDelayInit()
                    userInit = true
                }
                return true
            }
        })
        // The window starts in adjust-nothing mode; showInputPanel sets the same mode again before
        // opening the input dialog.
        setKeyboardResizeModel(false)
        // Refreshes the audit state that updateRoomIcon later reads from auditStatusFlow.
        com.dorbetia.sawa.security.SecurityManager.updateAuditStatus()
    }

    /**
     * 首帧绘制后再初始化的界面与数据监听
     */
    fun onDelayInit() {
        gameResultHelper.onCreate(this)
        // This is the first read of contentBinding unless something earlier already read it. That
        // read inflates vsContent, and its guideline uses the action bar bottom, which is known
        // only after layout.
        contentBinding.layoutMicSeat.onCreate(pkUiController)
        contentBinding.indicatorActivities.alpha = 0.5f
        // Activity banner: auto-plays every 5000 ms with an 800 ms page scroll, follows this
        // lifecycle, and drives the indicator with black and white slider colours and 2 dp radius,
        // 5 dp gap.
        contentBinding.pageActivities
            .setAutoPlay(true)
            .setScrollDuration(800)
            .setLifecycleRegistry(lifecycle)
            .setIndicatorView(contentBinding.indicatorActivities)
            .setIndicatorStyle(0)
            .setIndicatorSliderRadius(2.dp)
            .setIndicatorSliderColor(Color.parseColor("#000000"), Color.parseColor("#ffffff"))
            .setIndicatorSlideMode(5)
            .setIndicatorSliderGap(5.dp)
            .setOrientation(ViewPager2.ORIENTATION_HORIZONTAL)
            .setInterval(5000)
            .setAdapter(ActivityAdapter())
            .setOnPageClickListener(ActivityBannerClickListener(this))
            .create()
        // Applies the current box status once; the boxStatus observer registered further down
        // keeps it updated afterwards.
        updateGameBoxPendant(StatusSyncManager.getStatusModel<RoomStatusModel>(mRoomInfo.roomId).boxStatus.get())
        // Rounded translucent-black backgrounds built in code; the contribution container passes
        // four radii, with only the first and last set to 12 dp.
        contentBinding.personNumber.background =
            GradientDrawable().createSingleColorRectangle(12.dpf, "#3d000000")
        contentBinding.clRoomTravel.background =
            GradientDrawable().createSingleColorRectangle(12.dpf, "#3d000000")
        contentBinding.contributionContainer.background = GradientDrawable().createSingleColorRectangle(
            floatArrayOf(12.dpf, 0f, 0f, 12.dpf),
            Color.parseColor("#3d000000")
        )
        contentBinding.seatManage.background =
            GradientDrawable().createSingleColorRectangle(17.dpf, "#33FFFFFF")
        contentBinding.inputEdit.background =
            GradientDrawable().createSingleColorRectangle(17.dpf, "#33FFFFFF")

        contentBinding.run {
            // Most entry buttons use setAntiShakeListener, which takes the handler as block;
            // present, contribution, bomb icon, winner crown, IM, travel and box pendant use plain
            // click listeners.
            seatManage.setAntiShakeListener(block = InitClickSeatManageClick(this@AudioLiveActivity))
            personNumber.setAntiShakeListener(block = InitClickShowPersonListClick(this@AudioLiveActivity))
            inputEdit.setAntiShakeListener {
                // The plain input button opens the input dialog with an empty nickname and uid 0,
                // so no user is preset.
                showInputPanel("", 0)
            }
            present.setOnClickListener {
                showPresentWindow(0)
            }
            contributionContainer.setOnClickListener(RoomRankClickListener(this@AudioLiveActivity))
            fingerGame.setAntiShakeListener(block = InitClickGameListClick(this@AudioLiveActivity))
            ivBombIcon1.setOnClickListener(BombGameDescClickListener(this@AudioLiveActivity))
            layoutWinnerCrown.setOnClickListener {
                gameResultHelper.showDialog(mRoomInfo.roomId)
            }
            layoutIm.setOnClickListener(AudioLiveActivityShowImClickListener(this@AudioLiveActivity))
            clRoomTravel.setOnClickListener(RoomTravelClickListener(this@AudioLiveActivity))
            boxPendant.setOnClickListener(GameBoxDetailClickListener(this@AudioLiveActivity))
        }
        // The level-up and box-start animation views get listeners that supply their entrance
        // rectangles.
        contentBinding.levelUpAnimView.entranceRectListener = InitViewLevelUpEntranceRect(this)
        contentBinding.gameBoxStartAnimView.entranceRectListener = InitViewStartGameBoxEntranceRect(this)

        // From here on, UIEventListener callbacks reach this activity. Several of them, such as
        // onBroadcastAnimation, use containers built on contentBinding, so registration comes
        // after the stub is inflated.
        AudioRoomManager.get().setEventListener(this)
        StatusSyncManager.getStatusModel<RoomStatusModel>(mRoomInfo.roomId).roomType.observe(this, RoomTypeObserver(this))
        // The first read of mSeatViewController also sets this activity as the seat layout's
        // operation callback, through its lazy initializer.
        mSeatViewController.initObserver(mRoomInfo.roomId)
        imConversationViewModel.stateLiveData.observe(this, mIMConversationViewModelObserver)
        mGameListViewModel.stateLiveData.observe(this, mGameListViewModelObserver)
        mFirstChargeViewModel.firstChargeLiveData.observe(this, mFirstChargeObserver)
        AudioRoomManager.get().socket().reactiveDialogLiveData.observe(this, mReactiveDialogEventObserver)

        // Five Navigator host names are registered here; onDestroy unregisters the same five, so a
        // new name must be added in both places.
        Navigator.registerHost("room_label", AudioLiveNavigatorCallback(this, "room_label"))
        Navigator.registerHost("room_decor", AudioLiveNavigatorCallback(this, "room_decor"))
        Navigator.registerHost("pk_launch_dialog", AudioLiveNavigatorCallback(this, "pk_launch_dialog"))
        Navigator.registerHost("profile_card", AudioLiveNavigatorCallback(this, "profile_card"))
        Navigator.registerHost("open_room_gift_bag", AudioLiveNavigatorCallback(this, "open_room_gift_bag"))

        AudioRoomManager.get().seatMic().outOfSeatTipsLiveData.observe(this, OutOfSeatTipsObserver(this))
        AudioRoomManager.get().pk().startEventLiveData.observe(this, PkStartAnimationObserver(this))
        AudioRoomManager.get().pk().gameStatusLiveData.observe(this, AudioLiveActivityBombObserver(this))
        AudioRoomManager.get().box().luckyDrawLiveData.observe(this, GameBoxDrawObserver(this))
        AudioRoomManager.get().box().gameBoxDrawResultLiveData.observe(this, AudioLiveActivityGameBoxResultObserver(this))
        StatusSyncManager.getStatusModel<RoomStatusModel>(mRoomInfo.roomId).boxStatus.observe(this, Observer {
            updateGameBoxPendant(it)
        })
        AudioRoomManager.get().room().giftSelectInfoLiveData.observe(this, PresentWindowObserver(this))
        StatusSyncManager.getStatusModel<RoomStatusModel>(mRoomInfo.roomId).roomAttr.observe(this, RoomAttrObserver(this))
        AudioRoomManager.get().users().roomAdminsLiveData.observe(this, ObserveLiveRoomMenuSeatStatus(this))
        // For the owner, seat management is shown and role is set to a fixed owner label straight
        // away. Other users get role and seat-management visibility from the admin-list and seat
        // observers instead.
        if (AudioRoomManager.get().users().isRoomOwner()) {
            contentBinding.seatManage.visibleOrGone(true)
            role = "房主"
        } else {
            AudioRoomManager.get().users().roomAdminsLiveData.observe(this, ObserveHostAdminRole(this))
            AudioRoomManager.get().seatMic().seatLiveData.observe(this, AudioLiveActivityRoleObserver(this))
        }
        val roomInfo = mRoomInfo
        // Registered for every user, in addition to the role observer non-owners got above.
        AudioRoomManager.get().seatMic().seatLiveData.observe(this, SeatsChangedObserver(this))
        AudioRoomManager.get().room().roomLiveData.observe(this, RoomInfoObserver(this))
        // Applies the current travel status now, then the observer keeps it in sync.
        updateRoomTravelLevelView(StatusSyncManager.getStatusModel<RoomStatusModel>(mRoomInfo.roomId).roomTravel.get())
        StatusSyncManager.getStatusModel<RoomStatusModel>(mRoomInfo.roomId).roomTravel.observe(this, Observer {
            updateRoomTravelLevelView(it)
        })
        LocalMusicManager.get(this).playList.observe(this, AudioLiveActivityMixMusicObserver(this))
        // Replays the messages the manager already holds, so lines received before this point
        // still appear on the public screen.
        publicScreenViewContainer.replaceVisible(AudioRoomManager.get().message().records)
        // The bomb controller is initialised first because the room game controller is given it
        // during its own init.
        mBombGameController.init(mSeatViewController, contentBinding.layoutMicSeat)
        mRoomGameController.init(roomInfo.roomId, mBombGameController)
        gameResultHelper.setRoomId(roomInfo.roomId)
        // Results sent by SawaInputDialog under the key "SawaInputDialog" are handled by
        // SawaInputResultListener while this activity is at least started.
        supportFragmentManager.setFragmentResultListener("SawaInputDialog", this, SawaInputResultListener(this))
    }

    var mLastKeyboardHeight = 0
    /**
     * Runs on every layout pass, but the flag lets the sizing happen once, at the first layout
     * when the root height is known. The two background views then keep that fixed pixel height
     * through later layout changes.
     */
    override fun onGlobalLayout() {
        if (!setBackgroundHeight) {
            setBackgroundHeight = true
            setViewHeightToScreenHeight(binding.imageBackground)
            setViewHeightToScreenHeight(binding.animBackground)
        }
    }

    /**
     * Sets the view's height to the current root height in pixels; assigning layoutParams back
     * requests a new layout with that height.
     */
    private fun setViewHeightToScreenHeight(view: View) {
        val params = view.layoutParams.apply {
            height = binding.root.height
        }
        view.layoutParams = params
    }

    /**
     * The slide-out transition is applied right after finishing, including finishes triggered by
     * leavePage and onNewIntent.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.stay, R.anim.slide_out_to_right)
    }

    /**
     * Only a RESULT_OK for request code 208 reopens the gift window, with seat index 0.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == 208) {
            showPresentWindow(0)
        }
    }

    override fun onPause() {
        super.onPause()
        // Big effects are paused only when no view with id live_room_game_recycler_view is found
        // in the hierarchy.
        if (findViewById<View>(R.id.live_room_game_recycler_view) == null) {
            liveBigEffectViewContainer.onViewPause()
        }
    }

    override fun onStop() {
        super.onStop()
        // A reactive dialog that is still open is dismissed whenever the page stops.
        mReactiveDialog?.dismiss()
        JoinRoomReport.onAudioLiveStop()
    }

    override fun onBackPressed() {
        // While any window or dialog is showing, back only closes them. With nothing showing, the
        // leave-room action is tracked and the normal back handling runs.
        if (haveShowing()) {
            dismissAll()
        } else {
            dismissAll()
            RoomOptSaUtils.trackLeaveRoomOperation(AudioRoomManager.get().users().getUserRole(), "收起房间")
            super.onBackPressed()
        }
    }

    /**
     * Unregisters the Navigator hosts, clears both handlers and pending first-charge runnables,
     * and releases the result containers and game controllers.
     */
    override fun onDestroy() {
        super.onDestroy()
        AudioLiveMonitor.onDestroy()
        Navigator.unregisterHost("room_label")
        Navigator.unregisterHost("room_decor")
        Navigator.unregisterHost("pk_launch_dialog")
        Navigator.unregisterHost("profile_card")
        Navigator.unregisterHost("open_room_gift_bag")
        mHandler.removeCallbacksAndMessages(null)
        // Release runs only when the container id is found in the hierarchy. Reading the lazy
        // property otherwise would inflate vbViewChallengeResult just to release it; the gift
        // challenge check below follows the same rule.
        if (findViewById<View>(R.id.challenge_result_window_container) != null) {
            mChallengeResultViewHolder.release()
        }
        if (findViewById<View>(R.id.gift_challenge_result_window_container) != null) {
            mGiftChallengeResultContainer.release()
        }
        AudioRoomManager.get().removeEventListener(this)
        EmojiGifManager.get(this).persistenceClock()
        AudioRoomManager.get().removeEventListener(this)
        EmojiGifManager.get(this).persistenceClock()
        // Removes any pending show or hide of the first-charge tip that was posted on that view.
        contentBinding.firstChargeTipView.removeCallbacks(showFirstChargeRunnable)
        contentBinding.firstChargeTipView.removeCallbacks(moveFirstChargeTipRunnable)
        mBombGameController.release()
        mRoomGameController.release()
        gameResultHelper.onDestroy()
        // Drops a pending message 17, so the bomb icon reset cannot run after destroy.
        uiHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Set by the first onGlobalLayout so the background views are sized once.
     */
    private var setBackgroundHeight = false

    /**
     * Only user seats open the person list. A locked seat shows a toast instead. The last argument
     * is false only when the current user is the host on a seat and the room is in the PK layout;
     * every other case passes true.
     */
    private fun showHostOrAdminMenu(info: SeatInfo) {
        if (info.type != RoomMicTypeEnum.USER_SEAT) {
            return
        }
        if (info.isLock) {
            Toasty.showShort(R.string.toast_unlock_mic2)
            return
        }
        showPersonListWindow(
            info,
            "点击麦位触发",
            !AudioRoomManager.get().seatMic().isHostOnSeat(AccountManager.get().uid) || !AudioRoomManager.get().pk().inPKLayout
        )
    }

    /**
     * A new intent for the same room keeps this page, and only the IM chat fragment is closed. A
     * different or missing room finishes this page and starts a fresh one with the new intent.
     */
    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        LiveIMChatFragment.dismissIfShow(supportFragmentManager)
        val roomInfo: RoomInfo? = intent.getParcelableExtra("room_info")
        if (roomInfo != null && roomInfo.roomId == mRoomInfo.roomId) {
            return
        }
        finish()
        startActivity(intent)
    }

    /**
     * Looks the uid up among the room audience. When that fails and the uid equals the room id,
     * the owner's info is used. If neither yields info, nothing is shown.
     */
    override fun showPersonDetailWindow(
        uid: Int,
        from: String,
        scene: AdminAuditReportScene,
        targetId: String
    ) {
        var info = AudioRoomManager.get().users().getAudience(uid)
        if (info == null && mRoomInfo.roomId == uid) {
            info = mRoomInfo.mOwnerInfo
        }
        if (info == null) {
            return
        }
        PersonPanelFragment.show(
            mRoomInfo.roomId,
            info.toAudienceInfoKt(),
            supportFragmentManager,
            from,
            scene,
            targetId
        )
    }

    /**
     * Overload for callers that already hold the AudienceInfo; a null info shows nothing.
     */
    fun showPersonDetailWindow(
        info: AudienceInfo?,
        from: String = "其他",
        scene: AdminAuditReportScene = AdminAuditReportScene.None,
        targetId: String = ""
    ) {
        if (info == null) {
            return
        }
        PersonPanelFragment.show(
            mRoomInfo.roomId,
            info.toAudienceInfoKt(),
            supportFragmentManager,
            from,
            scene,
            targetId
        )
    }

    /**
     * Cancels any pending auto-dismiss, replaces the tips window and shows it below the anchor
     * with a 2 px offset. It then schedules dismissal after 3000 ms, so a repeated tap restarts
     * the 3-second timer.
     */
    override fun showHostSeatTipsWindow(v: View) {
        mHandler.removeCallbacks(dismissTipsTask)
        dismiss(RoomTipsWindow::class.java)
        RoomTipsWindow(this, getString(R.string.room_tips)).apply {
            addWindow(this)
            Utils.safeShowPopupWindow(this@AudioLiveActivity, Runnable {
                showAsDropDown(v, 2, 2, Gravity.START)
            })
        }
        mHandler.postDelayed(dismissTipsTask, 3000)
    }

    private val dismissTipsTask: Runnable = Runnable {
        dismiss(RoomTipsWindow::class.java)
    }

    /**
     * 房主点击麦位管理
     */
    override fun onOwnerClickMicSeat(v: View, seat: SeatInfo) {
        // On a user seat, the person list treats the tap as the user's own seat either when the
        // room is in the PK layout, or when seat 0 is tapped in a host room outside the PK layout.
        // Example: seat 0, isHostRoom true and no PK layout gives true; seat 2 outside PK gives
        // false.
        when (seat.type) {
            RoomMicTypeEnum.USER_SEAT -> {
                if (seat.isLock) {
                    Toasty.showShort(R.string.toast_unlock_mic2)
                    return
                }
                showPersonListWindow(
                    seat,
                    "点击麦位触发",
                    (seat.seat == 0 && isHostRoom && !AudioRoomManager.get().pk().inPKLayout) || AudioRoomManager.get().pk().inPKLayout
                )
            }
            RoomMicTypeEnum.OWNER_SEAT -> {
                // The owner seat can only be taken by the room owner; other taps on it do nothing.
                if (AudioRoomManager.get().users().isRoomOwner()) {
                    AudioRoomManager.get().seatMic().requestSitSeat(seat.seat, seat.type)
                }
            }
            RoomMicTypeEnum.HOST_SEAT -> {
                // 主持麦位
                PkHostInviteDialog.show(seat, supportFragmentManager)
                PkTrackUtils.trackClickHostEnter(true)
            }
        }
    }

    override fun onHostClickMicSeat(anchor: View, seatInfo: SeatInfo) {
        showHostOrAdminMenu(seatInfo)
    }

    /**
     * 管理员点击麦位
     */
    override fun onAdminClickMicSeat(anchor: View, seatInfo: SeatInfo) {
        showHostOrAdminMenu(seatInfo)
    }

    /**
     * Exposes the manager's PK controller to the seat views.
     */
    override val pkController: PKController get() = AudioRoomManager.get().pk()

    override fun leavePage() {
        // finish is posted on mHandler, so it runs after the current callback returns instead of
        // inside it.
        mHandler.post {
            finish()
        }
    }

    fun showLoading() {
        binding.loading.loading = true
    }

    fun hideLoading() {
        binding.loading.loading = false
    }

    /**
     * Moves the action bar up by top pixels from its stored margin and shifts the content root up
     * by the same amount. Example: a stored margin of 120 and top 40 give 80 and -40; top 0
     * restores both.
     */
    fun changeTopMargin(top: Int) {
        val params = binding.actionBar.root.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = actionBarTopMargin - top
        binding.actionBar.root.layoutParams = params

        val contentParam = contentBinding.root.layoutParams as ViewGroup.MarginLayoutParams
        contentParam.topMargin = -top
        contentBinding.root.layoutParams = contentParam
    }

    /**
     * 获取指定uid麦位头像的中心点坐标（相对内容布局）
     */
    fun findSeatPoint(uid: Int): PointF? {
        // Returns null when no seat view carries this uid as its tag. Otherwise the centre is the
        // icon's left or top relative to the content root plus half its size; for example a left
        // of 100 and width 60 give x = 130.
        val targetView = Utils.findViewByTag(contentBinding.layoutMicSeat, uid)
        return targetView?.run {
            val target = findViewById<View>(R.id.icon)
            val centerX = Utils.getRelativeLeft(
                contentBinding.root,
                target
            ) + target.width / 2f
            val centerY = Utils.getRelativeTop(
                contentBinding.root,
                target
            ) + target.height / 2f
            PointF(centerX, centerY)
        }
    }

    /**
     * 设置软键盘模式
     *
     * @param resize true:adjustResize / false: adjustNothing
     */
    fun setKeyboardResizeModel(resize: Boolean) {
        window.setSoftInputMode(if (resize) {
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        } else {
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
        })
    }

    /**
     * Room commands are handled on mHandler through AnnouncementRunnable.
     */
    override fun onCommand(command: LiveCommand) {
        mHandler.post(AnnouncementRunnable(command, this))
    }

    /**
     * Set to a fixed owner label in onDelayInit for owners, and by the role observers for other
     * users.
     */
    var role = ""

    fun acceptLuckyMoney(visible: LuckyVisible?) {
        luckyMoneyLogic.acceptLuckyMoney(visible)
    }

    fun acceptChallenge(visible: ChallengeVisible?) {
        mGameController.acceptFingerGame(binding.root, visible, publicScreenViewContainer.adapter)
    }

    /**
     * Tracks the follow click, then requests the follow. On success it marks the message data as
     * followed, toasts the nickname (empty when null) and refreshes that public screen row.
     * Failure leaves the row unchanged.
     */
    fun follow(visible: RoomFollowVisible?) {
        if (visible == null) {
            return
        }
        RoomSaDataUtils.followUser("语音房公屏", mRoomInfo.roomId, visible.data.account.uid, "follow")
        lifecycleScope.launchWhenCreated {
            val response = contactRepository.follow(visible.data.account.uid)
            if (response is Result.Success) {
                visible.data.followed = true
                Toasty.showShort(getString(R.string.text_followed, visible.data.account.nickName ?: ""))
                publicScreenViewContainer.notifyItemChanged(visible)
            }
        }
    }

    /**
     * For system notice rows: on a successful follow the message's right button is disabled and
     * the row is refreshed.
     */
    fun follow(uid: Int, nickName: String?, visible: SysNotifyMessageVisible?) {
        lifecycleScope.launchWhenCreated {
            val response = contactRepository.follow(uid)
            if (response is Result.Success) {
                visible?.message?.right_button?.enabled = false
                publicScreenViewContainer.notifyItemChanged(visible)
            }
        }
    }

    private var conversationUnreadCount = 0

    /**
     * Activity-scoped view model; onCreate gives it the room before any input is sent.
     */
    private val inputViewModel by viewModels<LiveRoomInputViewModel>()

    private val imConversationViewModel by viewModels<LiveIMConversationViewModel>()

    /**
     * The lazy initializer also makes this activity the seat layout's operation callback. Its
     * first read goes through contentBinding, so it inflates the content stub if that has not
     * happened yet.
     */
    val mSeatViewController by lazy {
        contentBinding.layoutMicSeat.seatOperationCallback = this
        LiveRoomSeatViewController(this, contentBinding.layoutMicSeat)
    }

    val cardEffectViewContainer by lazy {
        CardEffectViewContainer(
            this,
            this,
            contentBinding.smallPresentContainer,
            contentBinding.messageRecyclerView
        )
    }

    /**
     * 公屏
     */
    val publicScreenViewContainer by lazy {
        PublicScreenViewContainer(
            this,
            contentBinding.messageRecyclerView,
            contentBinding.btnGotoLast
        )
    }

    /**
     * Every large animation in this file goes through this container: add, addForLevel and
     * addForUpgrade.
     */
    val liveBigEffectViewContainer by lazy {
        LiveBigEffectViewContainer(
            contentBinding.svgaImage,
            contentBinding.animView,
            contentBinding.levelUpAnimView,
            contentBinding.gameBoxStartAnimView
        )
    }

    val topAnnouncementViewContainer by lazy {
        TopAnnouncementViewContainer(
            this,
            contentBinding.layoutAnnouncement
        )
    }

    val audioLiveSmallPresentLogic by lazy {
        AudioLiveSmallPresentLogic(this, contentBinding)
    }

    /**
     * Built from the outer binding rather than contentBinding, so the theme observer in onCreate
     * can use it before the content stub exists.
     */
    private val liveRoomThemeViewContainer by lazy {
        RoomBackgroundViewContainer(binding)
    }

    /**
     * The blind box stub is inflated on first access; LazyThreadSafetyMode.NONE has no locking, so
     * that first access has to happen on one thread.
     */
    val mysteryBoxEffectViewContainer by lazy(LazyThreadSafetyMode.NONE) {
        val binding: ItemBlindBoxBinding =
            ItemBlindBoxBinding.bind(contentBinding.vbBlindBox.inflate())
        MysteryBoxEffectViewContainer(this, binding.viewBlindBox, binding.ivBlindBox)
    }

    val luckyMoneyLogic by lazy {
        LuckyMoneyLogic(
            this,
            binding.root,
            publicScreenViewContainer
        )
    }

    /**
     * Created with the activity; its onCreate runs in onDelayInit and its onDestroy in this
     * activity's onDestroy.
     */
    val gameResultHelper = GameResultHelper(this)

    /**
     * Computed once on first read; onCreate uses it for the 35 dp minimum check.
     */
    val statusBarHeight: Int by lazy {
        StatusBarUtils.getStatusBarHeight(this)
    }

    /**
     * Whatever dialog is held here is dismissed in onStop.
     */
    var mReactiveDialog: CommDialog? = null

    /**
     * Skipped while the activity is finishing or destroyed, so no fragment transaction is started
     * on a dead host.
     */
    fun showPersonListWindow(seatInfo: SeatInfo?, source: String, isSelfSeat: Boolean) {
        if (isFinishing || isDestroyed) {
            return
        }
        PersonListDialog.show(
            mRoomInfo.roomId,
            supportFragmentManager,
            seatInfo,
            source,
            isSelfSeat
        )
    }

    /**
     * Needs both the on-seat audience list and the seat list to be non-empty; otherwise a
     * refresh-and-retry toast is shown. Any open gift window is replaced by a new one preset to
     * seatNum and anchored at the bottom of the root.
     */
    fun showPresentWindow(seatNum: Int) {
        RoomSaDataUtils.onAudioRoomGiftButtonClick()
        val controller = AudioRoomManager.get().seatMic()
        val audiencesOnSeat = controller.audiencesOnSeat
        val currentSeatInfoList = controller.currentSeatInfoList
        if (audiencesOnSeat.isNotEmpty() && currentSeatInfoList.isNotEmpty()) {
            if (isFinishing || isDestroyed) {
                return
            }
            dismiss(PresentWindow2::class.java)
            val presentWindow: BasePopupWindow =
                PresentWindow2(this, mRoomInfo, currentSeatInfoList, seatNum, null)
            addWindow(presentWindow)
            presentWindow.showAtLocation(binding.root, Gravity.BOTTOM, 0, 0)
        } else {
            Toasty.showLong(R.string.toast_refresh_and_retry)
        }
    }

    fun showPresentWindowToUid(uid: Int) {
        // The uid's seat index from the seat controller is passed unchanged as the preset seat.
        val position = AudioRoomManager.get().seatMic().getSeatIndex(uid)
        showPresentWindow(position)
    }

    fun showPurchaseDialog(showNotEnough: Boolean, listener: Action1<RechargeInfo?>?) {
        // The diamond dialog is opened for the room the manager currently holds.
        DiamondDialogFragment.show(this, AudioRoomManager.get().roomId, showNotEnough, listener)
    }

    /**
     * Each event shows its dialog once, even after the observer is attached again. onStop
     * dismisses the dialog.
     */
    private val mReactiveDialogEventObserver = ReactiveDialogObserver(this)

    /**
     * Its roomInfo is assigned in onCreate; mGameListViewModelObserver reacts to its state.
     */
    private val mGameListViewModel by viewModels<GameListViewModel>()
    private val mRoomGameController by lazy { RoomGameController(this) }
    val mBombGameController by lazy { BombGameController(this) }
    private val pkUiController by lazy { PKUiController(this) }

    /**
     * Lets seat views reach the same bomb controller instance the activity initialises in
     * onDelayInit.
     */
    override fun queryBombGameController(): BombGameController {
        return mBombGameController
    }

    override fun onMessage(visibles: List<Visible>) {
        // Empty batches are dropped here; non-empty ones are handled on mHandler.
        if (visibles.isEmpty()) {
            return
        }
        mHandler.post(VisibleListRunnable(this, visibles))
    }

    override fun onBigEmoji(uid: Int, url: String) {
        mHandler.post(BigEmojiRunnable(this, uid, url))
    }

    override fun onDiceUpdate(diceId: Int, users: List<DiceUser>) {
        mHandler.post(DiceUsersUpdateRunnable(this, diceId, users))
    }

    override fun onStartGame(gameId: Int) {
        mHandler.post(BombGameStartRunnable(gameId, this))
    }

    override fun onGameBoxStartAnim(url: String) {
        // Built from the url and queued into the big effect container straight away, without going
        // through mHandler.
        val effect = GameBoxStartGiftEffect.from(url)
        liveBigEffectViewContainer.add(effect)
    }

    override fun onBroadcastAnimation(animation: RoomBroadcastAnimation) {
        // Builds one effect per item with a non-empty bigAnim; all of them share the broadcast's
        // priority, uid string and seqId. Example: three items, one with an empty bigAnim, give
        // two effects. With no usable items nothing is queued.
        if (animation.items.isEmpty()) {
            return
        }
        val animations = mutableListOf<GiftEffect>().apply {
            animation.items.forEach { item ->
                if (item.bigAnim.isNotEmpty()) {
                    add(
                        GiftEffect(
                            item.bigAnim,
                            animation.priority,
                            true,
                            animation.uid.toString(),
                            animation.seqId
                        )
                    )
                }
            }
        }
        if (animations.isNotEmpty()) {
            liveBigEffectViewContainer.addForLevel(animations)
        }
    }

    override fun onRoomTravelUpgrade(res: RoomTravelUpgradeRsp) {
        if (res.animations.isEmpty()) return
        // Items missing either the animation url or the level icon are skipped. The icon of each
        // kept item is preloaded with the application context, so the download is not bound to
        // this activity's lifecycle, and the effects are queued together.
        val effects = arrayListOf<UpgradeGiftEffect>()
        res.animations.forEach { animation ->
            if (animation.url.isEmpty() || animation.levelIcon.isEmpty()) {
                return@forEach
            }
            // 预下载等级图标
            Glide.with(applicationContext).downloadOnly().load(animation.levelIcon).preload()
            val effect = UpgradeGiftEffect.from(animation)
            effects.add(effect)
        }
        if (effects.isNotEmpty()) {
            liveBigEffectViewContainer.addForUpgrade(effects)
        }
    }

    /**
     * Inflates vbGiftChallengeResult on first access; onDestroy releases it only if its container
     * is in the hierarchy.
     */
    val mGiftChallengeResultContainer: GiftChallengeResultContainer by lazy(
        LazyThreadSafetyMode.NONE
    ) {
        GiftChallengeResultContainer(
            ItemGiftChallengeResultBinding.bind(contentBinding.vbGiftChallengeResult.inflate())
        )
    }

    /**
     * Inflates vbViewChallengeResult on first access; released in onDestroy under the same
     * hierarchy check.
     */
    val mChallengeResultViewHolder: ChallengeResultViewHolder by lazy(LazyThreadSafetyMode.NONE) {
        ChallengeResultViewHolder(
            ViewHolderChallengeResultBinding.bind(
                contentBinding.vbViewChallengeResult.inflate()
            )
        )
    }
    val mGameController by lazy { GameController(this) }

    val mFirstChargeViewModel by viewModels<FirstChargeViewModel>()
    val mFriendsBroadcastViewModel by viewModels<FriendsBroadcastViewModel>()

    val mReactiveViewModel by viewModels<ReactiveViewModel>()

    fun switchMusicPanel() {
        // The window is told whether the local play list is null or empty, and is shown at the
        // bottom through safeShowPopupWindow.
        dismiss(MixMusicWindow::class.java)
        val list = LocalMusicManager.get(this).playList.value
        val mixMusicWindow = MixMusicWindow(this, list.isNullOrEmpty())
        addWindow(mixMusicWindow)
        Utils.safeShowPopupWindow(this, Runnable {
            mixMusicWindow.showAtLocation(binding.root, Gravity.BOTTOM, 0, 0)
        })
    }

    fun tipsterUser(uid: Int, rid: Int) {
        TipsterActivity.startTipster(this, uid, rid)
    }

    fun publicScreenScrollToLast() {
        // Queued as an IdleHandler on the calling thread's looper, so PublicScreenIdleHandler runs
        // once that queue has no pending messages, for example after posted list updates.
        Looper.myQueue().addIdleHandler(PublicScreenIdleHandler(this))
    }

    fun showLuckyMoney() {
        luckyMoneyLogic.showLuckyMoney()
    }

    fun showLuckyMoneyResult(detail: LuckyDetail?, fetchNew: Boolean) {
        luckyMoneyLogic.showLuckyMoneyResult(detail, fetchNew)
    }

    /**
     * 尝试显示回退提示
     */
    fun tryShowBackTips() {
        val setting = SettingManager
        // The tips are marked as shown as soon as they are posted, before BackTipsRunnable
        // actually runs.
        if (setting.needShowLiveRoomBackTips()) {
            binding.root.post(BackTipsRunnable(this))
            setting.setLiveRoomBackTipsShow()
        }
    }

    fun showPresentWindow(selectGift: SysNotifyGiftSelectInfo?) {
        // A null selection falls back to uid 0, and a negative seat index is clamped to 0 when the
        // window is built. Only the seat list has to be non-empty here.
        val position =
            AudioRoomManager.get().seatMic().getSeatIndex(selectGift?.toUID ?: 0)
        val seatInfoList = AudioRoomManager.get().seatMic().currentSeatInfoList
        if (seatInfoList.isEmpty()) {
            Toasty.showLong(R.string.toast_refresh_and_retry)
            return
        }
        dismiss(PresentWindow2::class.java)
        val presentWindow: BasePopupWindow = PresentWindow2(
            this,
            mRoomInfo,
            seatInfoList,
            position.coerceAtLeast(0),
            selectGift
        )
        addWindow(presentWindow)
        presentWindow.showAtLocation(binding.root, Gravity.BOTTOM, 0, 0)
    }

    fun appendSVGAEffect(effect: SVGAEffect) {
        // Effects that GiftEffect.from cannot convert (null) are dropped.
        val values = GiftEffect.from(effect)
        if (values != null) {
            liveBigEffectViewContainer.add(values)
        }
    }

    /**
     * A user on a seat gets the join window, anyone else gets the bet window with the current
     * users. Both refresh the dice row on the public screen when they close.
     */
    fun startDice(data: AddDiceVisible, users: List<DiceUser>?) {
        val uid = AccountManager.get().uid
        if (AudioRoomManager.get().seatMic().isUserOnSeat(uid)) {
            dismiss(DiceJoinWindow::class.java)
            val joinWindow = DiceJoinWindow(this, data)
            addWindow(joinWindow)
            joinWindow.setOnDismissListener {
                publicScreenViewContainer.notifyItemChanged(data)
            }
            Utils.safeShowPopupWindow(this, Runnable {
                joinWindow.showAtLocation(binding.root, Gravity.BOTTOM, 0, 0)
            })
        } else {
            dismiss(DiceBetWindow::class.java)
            val betWindow = DiceBetWindow(this, users, data)
            addWindow(betWindow)
            betWindow.setOnDismissListener {
                publicScreenViewContainer.notifyItemChanged(data)
            }
            Utils.safeShowPopupWindow(this, Runnable {
                betWindow.showAtLocation(binding.root, Gravity.BOTTOM, 0, 0)
            })
        }
    }

    fun startDiceDetail(diceId: Int, users: List<DiceUser>?) {
        // The loading dialog is shown before the request; DiceResultAction handles the detail
        // together with the passed users.
        LoadingDialog.showDialog(this)
        ApiTools.AudioLive.getDiceDetail(diceId, add(DiceResultAction(this, users)))
    }

    /**
     * Offers three ban durations with ids 2, 3 and 4, labelled 15, 30 and 60 minutes;
     * BanRoomWindowListener handles the pick.
     */
    fun banRoom() {
        dismiss(PickDurationWindow::class.java)
        val list = ArrayList<PickDurationWindow.DurationItem>()
        list.add(PickDurationWindow.DurationItem(2, BaseApp.sApp.getString(R.string.duration_15_minutes)))
        list.add(PickDurationWindow.DurationItem(3, BaseApp.sApp.getString(R.string.duration_30_minutes)))
        list.add(PickDurationWindow.DurationItem(4, BaseApp.sApp.getString(R.string.duration_60_minutes)))
        val durationWindow = PickDurationWindow(this, list, BanRoomWindowListener())
        addWindow(durationWindow)
        Utils.safeShowPopupWindow(this, Runnable {
            durationWindow.showAtLocation(binding.root, Gravity.BOTTOM, 0, 0)
        })
    }

    /**
     * A non-empty notice is always inserted. An empty notice is inserted only for owners and
     * admins; other users get no row.
     */
    fun handleRoomNotice(notice: String) {
        val isOwnerOrAdmin = AudioRoomManager.get().users().isRoomOwnerOrAdmin()
        if (notice.isNotEmpty() || isOwnerOrAdmin) {
            AudioRoomManager.get().message().insertMessage(RoomNoticeVisible(notice, isOwnerOrAdmin))
        }
    }

    /**
     * Stops and hides the draw animation, waits 50 ms, then removes the layout only if it is still
     * a child of the content root. Both the countdown end and the draw tap call this.
     */
    private suspend fun safeDeleteGameBoxDrawingLayout(layout: LayoutGameBoxDrawingBinding) {
        layout.animGameBoxDraw.stopPlay()
        layout.animGameBoxDraw.toInvisible()
        delay(50)
        if (contentBinding.root.children.contains(layout.root)) {
            contentBinding.root.removeView(layout.root)
        }
    }

    /**
     * Counts down to the draw time of the current lucky draw. A layout whose draw button was not
     * tapped by then is removed.
     */
    suspend fun showGameBoxDrawAnimation2(binding: LayoutGameBoxDrawingBinding) {
        // With no current draw the target time is 0, so the loop does not run. Example: a time of
        // 1000 s and a clock at 995 s show 5 down to 0, one per second, and the loop ends once the
        // clock passes 1000.
        val time = AudioRoomManager.get().box().luckyDrawLiveData.value?.peekContent()?.time ?: 0L
        while (binding.layoutDraw.isVisible && TimestampUtils.getTimestampSeconds() <= time) {
            binding.tvCountdown.text = (time - TimestampUtils.getTimestampSeconds()).toString()
            delay(1000)
        }
        if (binding.layoutDraw.isVisible) {
            safeDeleteGameBoxDrawingLayout(binding)
        }
    }

    /**
     * Draws the box after the button was tapped; the result comes through gameBoxDrawResultLiveData.
     */
    suspend fun showGameBoxDrawAnimation11(info: GameBoxDrawInfo, binding: LayoutGameBoxDrawingBinding) {
        AudioRoomManager.get().box().draw(info)
        safeDeleteGameBoxDrawingLayout(binding)
    }

    fun showBigEmojiPanel() {
        // Replaces any open big emoji dialog; a selection sends that icon to both the room id and
        // the IM room id.
        dismiss(BigEmojiDialog::class.java)
        val dialog = BigEmojiDialog()
        dialog.selectedListener = { inputViewModel.sendBigEmoji(mRoomInfo.roomId, mRoomInfo.imRoomId, it.icon) }
        dialog.show(supportFragmentManager, "BigEmojiDialog")
    }

    fun switchCharmCounter() {
        // Requests type 2 while the charm counter is on, and 1 while it is off.
        val type = if (mRoomInfo.mIsCharm) 2 else 1
        AudioRoomManager.get().room().changeRoomCharm(type)
    }

    fun switchPassword(view: View) {
        // A private room is made public by sending an empty password; otherwise the password
        // window is shown centred on the tapped view.
        if (mRoomInfo.privateRoom) {
            AudioRoomManager.get().room().changeRoomPwd("")
        } else {
            dismiss(RoomPwdSetWindow::class.java)
            val pwdWindow: BasePopupWindow = RoomPwdSetWindow(this)
            addWindow(pwdWindow)
            pwdWindow.showAtLocation(view, Gravity.CENTER, 0, 0)
        }
    }

    fun warnRoomHost() {
        dismiss(EditTextDialog::class.java)
        // The warning dialog refuses empty text, shows three lines, and sends the text through
        // WarnRoomHostClickListener.
        val dialog: EventDialog = EditTextDialog.Builder(this)
            .setTitle(R.string.room_notice_title)
            .setAllowEmpty(false)
            .setLines(3)
            .setEmptyRemind(R.string.room_notice_empty_remind)
            .setConfirmClickListener(WarnRoomHostClickListener(this)::onClick)
            .create()
        addDialog(dialog)
        dialog.show()
    }

    /**
     * First access inflates vsContent. The guideline starts at the action bar's bottom, which is
     * only meaningful once the action bar has been laid out. The three effect views get the root
     * height, and the pendant's top and height are re-read on every layout.
     */
    val contentBinding: ViewStubAudioLiveBinding by lazy(LazyThreadSafetyMode.NONE) {
        ViewStubAudioLiveBinding.bind(binding.vsContent.inflate()).also { result ->
            result.topLine.setGuidelineBegin(binding.actionBar.root.bottom)
            setViewHeightToScreenHeight(result.animView)
            setViewHeightToScreenHeight(result.svgaImage)
            setViewHeightToScreenHeight(result.levelUpAnimView)

            result.layoutPendant.viewTreeObserver.addOnGlobalLayoutListener {
                layoutPendantTop = result.layoutPendant.top
                layoutPendantHeight = result.layoutPendant.height
            }
        }
    }
    /**
     * First access inflates the activity layout and sets it as content view; onCreate reaches it
     * before anything else needs views.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityAudioLiveBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    /**
     * Updated by the pendant layout listener and reset to 0 by showInputPanel.
     */
    var layoutPendantTop = 0

    var layoutPendantHeight = 0
    /**
     * Action bar top margin after the status bar and 35 dp adjustments in onCreate;
     * changeTopMargin offsets from it.
     */
    private var actionBarTopMargin = 0

    /**
     * The pendant is shown only when the box status is not NORMAL and the first-charge tip is not
     * visible. showFirstChargeRunnable hides the pendant when the tip appears, and hiding the tip
     * does not bring it back until this method runs again.
     */
    fun updateGameBoxPendant(status: RoomGameBoxStatus) {
        if (status.status != GameBoxStatus.NORMAL.value && contentBinding.firstChargeTipView.visibility != View.VISIBLE) {
            contentBinding.boxPendant.updateData(status)
            contentBinding.boxPendant.toVisible()
        } else {
            contentBinding.boxPendant.toGone()
        }
    }

    fun updateGameStatus(status: Int, endTime: Long) {
        // Any pending reset from an earlier result is cancelled before the new status is applied.
        uiHandler.removeMessages(17)
        // Status 1 shows the running bomb state, hidden during PK. The result dialog is dismissed
        // only on the change into running, tracked by isStartGame.
        if (status == 1) {
            contentBinding.layoutWinnerCrown.visibility = View.INVISIBLE
            contentBinding.ivBombIcon1.visibility = View.VISIBLE
            contentBinding.layoutBomb.visibility =
                if (AudioRoomManager.get().pk().inPk) View.GONE else View.VISIBLE
            if (!isStartGame) {
                gameResultHelper.dismissDialog()
            }
            isStartGame = true
            return
        }
        // endTime is in seconds and the result stays up until 300 s after it. Example: endTime
        // 1000 and a clock of 1,100,000 ms give a delay of 1,300,000 - 1,100,000 = 200,000 ms.
        // Past that point the bomb layout is just hidden.
        val delay = (endTime + 300) * 1000 - TimestampUtils.getTimestamp()
        if (delay <= 0) {
            contentBinding.layoutBomb.visibility = View.GONE
            return
        }
        // The result dialog opens only when a running game turns into status 3.
        if (isStartGame && status == 3) {
            gameResultHelper.showDialog(mRoomInfo.roomId)
        }
        isStartGame = false
        contentBinding.layoutBomb.visibility = View.GONE
        contentBinding.ivBombIcon1.visibility = View.INVISIBLE
        contentBinding.layoutWinnerCrown.visibility = View.INVISIBLE

        if (status == 3) {
            val dataList =
                StatusSyncManager.getStatusModel<RoomStatusModel>(mRoomInfo.roomId).gamingPlayers.get()
                    .filterNotNull()
            // With no players, or no player with status 3, everything stays hidden.
            if (dataList.isNotEmpty()) {
                // 状态为3的玩家为赢家
                val winData = dataList.firstOrNull { it.status == 3 } ?: return

                contentBinding.ivBombIcon1.visibility = View.INVISIBLE
                contentBinding.layoutWinnerCrown.visibility = View.VISIBLE
                Glide.with(contentBinding.ivWinnerAvatar).load(winData.icon)
                    .into(contentBinding.ivWinnerAvatar)
                if (AudioRoomManager.get().pk().inPk) {
                    contentBinding.layoutBomb.visibility = View.GONE
                } else {
                    // Message 17 after the computed delay switches from the winner crown back to
                    // the bomb icon.
                    uiHandler.sendEmptyMessageDelayed(17, delay)
                    contentBinding.layoutBomb.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Icon precedence: the owner's pending audit icon, then the synced room icon, then the owner
     * icon from the current room, otherwise an empty string that leaves the placeholder.
     */
    fun updateRoomIcon() {
        val auditStatus = com.dorbetia.sawa.security.SecurityManager.auditStatusFlow.value
        var icon: String = StatusSyncManager.getStatusModel<RoomStatusModel>(mRoomInfo.roomId).roomIcon.get()
        if (AudioRoomManager.get().users().isRoomOwner() && auditStatus.isRoomIconAudit &&
            auditStatus.auditRoomIcon.isNotEmpty()
        ) {
            icon = auditStatus.auditRoomIcon
        }
        if (icon.isEmpty()) {
            icon = AudioRoomManager.get().room().room?.ownerIcon ?: ""
        }
        binding.actionBar.ivRoomIcon.loadImageWithPlaceholder(icon, R.drawable.ic_room_icon_placeholder)
    }

    @SuppressLint("SetTextI18n")
    fun updateRoomTravelLevelView(status: RoomTravelStatus?) {
        // Shown when the icon is non-empty and the level is not -1. A null status has a null icon
        // and hides the view; level 3 with an icon shows "LV.3".
        if (!(status != null && status.level == -1) && !TextUtils.isEmpty(status?.icon)) {
            contentBinding.clRoomTravel.visibility = View.VISIBLE
            contentBinding.tvRoomTravelLevel.text = "LV.${status?.level}"
            return
        }
        contentBinding.clRoomTravel.visibility = View.GONE
    }

    // 显示首冲引导
    val showFirstChargeRunnable: Runnable = Runnable {
        // The tip and the box pendant are never left visible together.
        contentBinding.boxPendant.toGone()
        contentBinding.firstChargeTipView.visibility = View.VISIBLE
    }
    /**
     * Only hides the tip; updateGameBoxPendant decides whether the pendant returns.
     */
    val moveFirstChargeTipRunnable: Runnable = Runnable {
        contentBinding.firstChargeTipView.visibility = View.GONE
    }
    /**
     * Main-looper handler for delayed bomb UI changes. Message 17 restores the bomb icon state,
     * and returning false still lets the handler's own handleMessage run.
     */
    val uiHandler: Handler =
        Handler(Looper.getMainLooper(),
            Handler.Callback { msg ->
                if (msg.what == 17) {
                    contentBinding.layoutBomb.visibility = View.GONE
                    contentBinding.ivBombIcon1.visibility = View.VISIBLE
                    contentBinding.layoutWinnerCrown.visibility = View.INVISIBLE
                }
                false
            })

    fun reminderAudience(nickName: String, uid: Int) {
        // Empty nicknames are ignored; otherwise the input dialog opens 100 ms later, preset to
        // that user.
        if (!TextUtils.isEmpty(nickName)) {
            val myRunnable = Runnable {
                showInputPanel(nickName, uid)
            }
            ThreadUtils.getMainHandler().postDelayed(myRunnable, 100L)
        }
    }

    fun showInputPanel(nickname: String, uid: Int) {
        // The pendant values are reset to 0 before the dialog opens; the pendant layout listener
        // fills them in again on its next layout pass.
        setKeyboardResizeModel(false)
        this.layoutPendantTop = 0
        this.layoutPendantHeight = 0
        SawaInputDialog.show(
            supportFragmentManager,
            mRoomInfo,
            nickname,
            uid
        )
    }

    private val mIMConversationViewModelObserver: Observer<LiveIMConversationViewModel.ViewState> =
        Observer<LiveIMConversationViewModel.ViewState> { _ ->
        }

    /**
     * Opens what the game list's tapped item starts: the room's game windows and dialogs, or the
     * activity's page.
     */
    private val mGameListViewModelObserver: Observer<GameListViewModel.ViewState> =
        Observer<GameListViewModel.ViewState> { state ->
            state.liveGameItem?.contentIfNotHandled?.let {
                // Each Event yields its content once through contentIfNotHandled, so observing
                // again does not reopen a window. The three fields are checked independently, so
                // one state can trigger several actions.
                when (it) {
                    LiveGameItem.FingerGame -> mGameController.showFingerGameWindow(binding.root, mRoomInfo)
                    LiveGameItem.Dice -> mGameController.showDiceGameWindow(binding.root, mRoomInfo)
                    LiveGameItem.Turntable -> mGameController.showLotteryGameWindow(binding.root, mRoomInfo)
                    LiveGameItem.FriendsBroadcast -> FriendsBroadcastBottomDialogFragment()
                        .show(supportFragmentManager, FriendsBroadcastBottomDialogFragment::class.java.simpleName)
                }
            }
            state.roomGameInfo?.contentIfNotHandled?.let {
                val rid = mRoomInfo.roomId
                when (it.id) {
                    // The random number result is toasted only for a non-zero code with a
                    // non-empty message.
                    RoomGame.RANDOM_NUM.id -> ApiTools.AudioLive.sendRandomNum(rid) { code, message ->
                        if (code != 0 && !message.isNullOrEmpty()) Toasty.showShort(message)
                    }
                    RoomGame.OLD_FINGER.id -> mGameController.openGame(binding.root, mRoomInfo)
                    RoomGame.GIFT_FINGER.id -> AddGiftChallengeDialog.create(rid)
                        .show(supportFragmentManager, AddGiftChallengeDialog::class.java.simpleName)
                    RoomGame.BOMB.id -> mGameController.showBombGameWindow(it, rid)
                    RoomGame.PK.id -> PkLaunchDialog.create(rid, "游戏列表")
                        .show(supportFragmentManager, PkLaunchDialog::class.java.simpleName)
                    RoomGame.BOX.id -> GameBoxStartDialog.create(rid)
                        .show(supportFragmentManager, GameBoxStartDialog::class.java.simpleName)
                }
            }
            state.activityInfo?.contentIfNotHandled?.let {
                // openWay 1 goes through the Navigator; any other value opens the link in the web
                // view.
                if (it.openWay == 1) Navigator.defaultHandle(this, it.link, it.name)
                else WebViewActivity.launchWebView(this, it.link, it.name)
            }
        }

    private val mFirstChargeObserver: Observer<Boolean> = FirstChargeObserver(this)

    /**
     * True while the last applied game status was running; updateGameStatus uses it to detect the
     * change into and out of a game.
     */
    private var isStartGame = false

    companion object {
        /**
         * Log tag for this screen.
         */
        const val TAG = "AudioLive"

        @Deprecated("")
        fun launchAudioLive(context: Context?, roomId: Int) {
        }
    }

    override fun showCharmCounter(seatInfo: SeatInfo?, audienceInfo: AudienceInfo?) {
        // Both the seat and the audience info are required; the counter window then replaces any
        // open one and is shown at the bottom of the root.
        if (seatInfo == null || audienceInfo == null) {
            return
        }
        dismiss(CharmCounterWindow::class.java)
        val charmCounterWindow: BasePopupWindow = CharmCounterWindow(
            this,
            mRoomInfo.roomId,
            seatInfo,
            audienceInfo
        )
        addWindow(charmCounterWindow)
        charmCounterWindow.showAtLocation(binding.root, Gravity.BOTTOM, 0, 0)
    }
}
