/*
 * Shows a room's mic seats: eight ordinary seats, an optional host seat in a top area, and, during
 * PK, a mode-specific PkLayout that replaces the ordinary seat list and supplies its own seat
 * holders plus an owner seat. The companion object watches the activity lifecycle and inflates the
 * seat layout on a background thread, so the lazy binding can adopt that view instead of inflating
 * it on the main thread. onCreate must be called first: it stores the controller, builds holders
 * and subscribes to PK and room LiveData. Seat lists, room info and skin come in through the
 * public update methods and are cached, so they can be replayed onto new holders whenever the
 * layout switches between normal, host and PK arrangements.
 */
package com.dorbetia.sawa.live.seat.ui

import android.content.Context
import android.os.Looper
import android.util.AttributeSet
import android.util.SparseArray
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.updatePadding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.bean.RoomInfo
import com.dorbetia.pk.arab.databinding.ItemHostMicTopBinding
import com.dorbetia.pk.arab.databinding.LayoutMicSeatBinding
import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.pk.arab.mvi.Event
import com.dorbetia.pk.arab.ui.audio2.AudioLiveActivity
import com.dorbetia.pk.arab.ui.audio2.AudioLiveSmallPresentLogic
import com.dorbetia.pk.arab.utils.Utils
import com.dorbetia.sawa.base.extension.getDp
import com.dorbetia.sawa.base.extension.getDpf
import com.dorbetia.sawa.base.extension.toGone
import com.dorbetia.sawa.base.extension.toInvisible
import com.dorbetia.sawa.base.extension.toVisible
import com.dorbetia.sawa.base.extension.visibleOrInvisible
import com.dorbetia.sawa.base.extension.image.loadImage
import com.dorbetia.sawa.base.lifecycle.DefaultObserver
import com.dorbetia.sawa.live.seat.SeatOperationCallback
import com.dorbetia.sawa.live.seat.data.RoomSeatInfoStatus
import com.dorbetia.sawa.live.seat.data.RoomSeatSkinStatus
import com.dorbetia.sawa.live.seat.data.SeatInfo
import com.dorbetia.sawa.live.seat.ui.pk.Group2V2Layout
import com.dorbetia.sawa.live.seat.ui.pk.Group3V3Layout
import com.dorbetia.sawa.live.seat.ui.pk.Group4V4Layout
import com.dorbetia.sawa.live.seat.ui.pk.PkLayout
import com.dorbetia.sawa.live.seat.ui.pk.Single2PLayout
import com.dorbetia.sawa.live.seat.ui.pk.Single4PLayout
import com.dorbetia.sawa.monitor.report.JoinRoomReport
import com.dorbetia.sawa.pk.PKUiController
import com.dorbetia.sawa.pk.bean.MvpInfo
import com.dorbetia.sawa.pk.bean.PkGroupInfo
import com.dorbetia.sawa.pk.bean.RoomGameGroupResult
import com.dorbetia.sawa.pk.bean.RoomHostPkModeEnum
import com.dorbetia.sawa.room.bean.RoomMicTypeEnum
import com.dorbetia.sawa.room.property.GamingPlayer
import com.dorbetia.sawa.room.theme.data.RoomSeatDecorItem
import com.dorbetia.sawa.timer.HeaddressTimer
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MicSeatLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * The companion doubles as the activity's lifecycle observer. It keeps the preloaded view only
     * through a weak reference, so the view can be collected if the binding never claims it.
     */
    companion object : LifecycleEventObserver {
        private var micSeatViewRef: WeakReference<View>? = null

        /**
         * isInflated is read on a background coroutine and written on the main thread. The binding
         * sets it to true when it had to inflate its own view, which stops any later preload;
         * ON_DESTROY resets it.
         */
        @Volatile
        private var isInflated = false

        /**
         * Throws unless called on the main thread, the same thread on which the binding reads and
         * adopts the preloaded view.
         */
        fun clear() {
            if (Thread.currentThread() != Looper.getMainLooper().thread) {
                throw RuntimeException("must be in main thread.")
            }
            micSeatViewRef?.clear()
            micSeatViewRef = null
        }

        /**
         * On ON_CREATE of an AudioLiveActivity, the layout is inflated on Dispatchers.Default and
         * kept weakly. On ON_DESTROY the observer unregisters itself and resets its state, so the
         * next activity instance can preload again.
         */
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_CREATE) {
                clear()
                (source as? AudioLiveActivity)?.run {
                    lifecycleScope.launch(Dispatchers.Default) {
                        // The binding already inflated its own view, so preloading would be wasted
                        // work.
                        if (isInflated) {
                            return@launch
                        }
                        // With a null parent the view is not attached here; the binding later
                        // attaches it with addView.
                        val view = LayoutInflater.from(this@run)
                            .inflate(R.layout.layout_mic_seat, null)
                        micSeatViewRef = WeakReference(view)
                        // Second check on the main thread: the binding may have inflated its own
                        // view between the background check and now, and in that case the
                        // preloaded view is dropped.
                        withContext(Dispatchers.Main.immediate) {
                            if (isInflated) {
                                // binding 已经自行 inflate, 预加载的 view 不再需要
                                clear()
                            }
                        }
                    }
                }
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                clear()
                source.lifecycle.removeObserver(this)
                // Reset after removing the observer so that a later ON_CREATE starts a fresh
                // preload.
                isInflated = false
            }
        }
    }

    /**
     * Unsynchronized lazy value, so it must first be touched on the main thread. If the preloaded
     * view is still alive it is added as a child and bound. Otherwise the layout is inflated
     * straight into this view and isInflated is set. The weak reference is cleared in both cases,
     * so a preloaded view can never be adopted twice.
     */
    private val binding: LayoutMicSeatBinding by lazy(LazyThreadSafetyMode.NONE) {
        if (Thread.currentThread() != Looper.getMainLooper().thread) {
            throw RuntimeException("must be in main thread.")
        }
        val view = micSeatViewRef?.get()
        clear()
        if (view != null) {
            addView(view)
            LayoutMicSeatBinding.bind(view)
        } else {
            // 这里认定内存里真的没有了
            isInflated = true
            LayoutMicSeatBinding.inflate(LayoutInflater.from(context), this, true)
        }.also {
            // Both branches yield a binding, and its root is reported here.
            JoinRoomReport.onInitMicSeatLayout(it.root)
        }
    }

    /**
     * The top area is a ViewStub that is inflated the first time topBinding is read. MVP clicks
     * are ignored until onCreate has assigned the lateinit controller.
     */
    private val topBinding: ItemHostMicTopBinding by lazy(LazyThreadSafetyMode.NONE) {
        ItemHostMicTopBinding.bind(binding.vbTop.inflate()).also {
            it.layoutMvp.setOnClickListener {
                if (isOnCreated) {
                    controller.openMvpDialog()
                }
            }
        }
    }

    /**
     * Pushes preview mode into the PK layout and into every holder. It also hides the MVP area
     * while previewing. Because it reads topBinding, setting it inflates the top stub.
     */
    var isThemePreviewMode = false
        set(isThemePreviewMode) {
            field = isThemePreviewMode
            pkLayout?.isThemePreviewMode = isThemePreviewMode
            topBinding.layoutMvp.visibleOrInvisible(!isThemePreviewMode)
            commSeatViewHolders.forEach { viewHolder ->
                viewHolder.updateInThemePreviewMode()
            }
            ownerSeatViewHolder?.updateInThemePreviewMode()
            hostSeatViewHolder?.updateInThemePreviewMode()
        }

    /**
     * Passes the callback to the existing holders. Holders created later get the current value
     * through their constructor.
     */
    var seatOperationCallback: SeatOperationCallback? = null
        set(seatOperationCallback) {
            field = seatOperationCallback
            commSeatViewHolders.forEach { viewHolder ->
                viewHolder.seatOperationCallback = seatOperationCallback
            }
            hostSeatViewHolder?.seatOperationCallback = seatOperationCallback
            ownerSeatViewHolder?.seatOperationCallback = seatOperationCallback
        }

    /**
     * Passes the listener to the existing holders. toPkLayout assigns it again to the PK layout's
     * holders.
     */
    var previewModelClickListener: ((seatId: Int) -> Unit)? = null
        set(previewModelClickListener) {
            field = previewModelClickListener
            commSeatViewHolders.forEach { viewHolder ->
                viewHolder.previewModelClickListener = previewModelClickListener
            }
            hostSeatViewHolder?.previewModelClickListener = previewModelClickListener
            ownerSeatViewHolder?.previewModelClickListener = previewModelClickListener
        }

    /**
     * Called when a seat-layout transition ends, or about 100 ms after a change when no transition
     * runs, so callers get notified in both cases.
     */
    var transitionEndCallback: (() -> Unit)? = null

    // 普通麦位 ui
    var commSeatViewHolders: List<SeatViewHolder> = emptyList()
        private set

    // 麦主麦位 ui
    var hostSeatViewHolder: SeatViewHolder? = null
        private set

    // 房主麦位 ui, 仅 pk 时有用
    var ownerSeatViewHolder: SeatViewHolder? = null
        private set

    /**
     * Assigned in onCreate. isOnCreated guards the click path that could run before then.
     */
    lateinit var controller: PKUiController
    private var roomInfo: RoomInfo? = null
    private var seatSkin: RoomSeatSkinStatus? = null
    private var pkLayout: PkLayout? = null
    private var isAdmin: Boolean? = null
    /**
     * Last game status received. Statuses 0 and 3 tear down the PK layout. The value is replayed
     * into every new PK layout and after every seat update.
     */
    private var gameStatus = 0

    // 当前 pk 模式, 0 表示不在 pk 中
    private var pkMode = 0
    /**
     * Uid whose MVP avatar is shown, with 0 meaning none. The image is reloaded only when this
     * changes.
     */
    private var mvpUid = 0
    private var endTimestamp = 0L
    /**
     * Stays false until the main queue first goes idle after onCreate, so the first layout changes
     * are applied without animation.
     */
    private var isCanDelayUi = false

    // 是否已经调用过 onCreate, 之后 controller 才可用
    private var isOnCreated = false

    /*
     * 麦位布局切换时的过渡动画
     */
    private fun beginDelayedTransition() {
        // The transition runs on the parent so that siblings shifted by this view animate too. The
        // effect and overlay siblings listed below are excluded.
        val viewGroup = this.parent as ViewGroup

        // Animates only once the view is measured (width > 0) and after the first idle. Otherwise
        // the end callback is still delivered, after a 100 ms delay.
        if (width > 0 && isCanDelayUi) {
            val set = TransitionSet()
            // Sequential ordering runs the bounds change first, then the fade in.
            set.ordering = TransitionSet.ORDERING_SEQUENTIAL
            set.addTransition(ChangeBounds()).addTransition(Fade(Fade.IN))
            for (id in listOf(
                R.id.ll_show_packets,
                R.id.lav_splash_coin,
                R.id.layout_rocket,
                R.id.view_bg,
                R.id.vg_cupid_logo,
                R.id.layout_month_ranking,
                R.id.layout_mic_seat_end,
                R.id.vg_praise_binding,
                R.id.fl_cp_animation,
                R.id.layout_game,
                R.id.layout_game_global,
                R.id.lav_bombfrozen,
                R.id.lav_bombstorm,
                R.id.iv_check
            )) {
                // The true flag excludes each listed view and its whole subtree from the
                // transition.
                set.excludeChildren(id, true)
            }
            // Views of this class are excluded wherever they appear, whatever their id.
            set.excludeChildren(AudioLiveSmallPresentLogic.SmallPresentView::class.java, true)
            set.addListener(object : Transition.TransitionListener {
                override fun onTransitionEnd(transition: Transition) {
                    transitionEndCallback?.invoke()
                }

                override fun onTransitionResume(transition: Transition) {
                }

                override fun onTransitionPause(transition: Transition) {
                }

                override fun onTransitionCancel(transition: Transition) {
                }

                override fun onTransitionStart(transition: Transition) {
                }
            })
            TransitionManager.beginDelayedTransition(viewGroup, set)
        } else {
            // The delay runs only while the lifecycle is at least CREATED. Without a view-tree
            // lifecycle owner no callback is fired at all.
            findViewTreeLifecycleOwner()?.lifecycleScope?.launchWhenCreated {
                delay(100)
                transitionEndCallback?.invoke()
            }
        }
    }

    /**
     * Maps a PK mode to its layout. Any value not matched here, unknown ones included, gets
     * Group4V4Layout.
     */
    private fun generatePkLayout(mode: Int): PkLayout {
        return when (mode) {
            RoomHostPkModeEnum.SINGLE_2P.mode -> {
                Single2PLayout(context)
            }
            RoomHostPkModeEnum.SINGLE_4P.mode -> {
                Single4PLayout(context)
            }
            RoomHostPkModeEnum.GROUP_2V2.mode -> {
                Group2V2Layout(context)
            }
            RoomHostPkModeEnum.GROUP_3V3.mode -> {
                Group3V3Layout(context)
            }
            else -> {
                Group4V4Layout(context)
            }
        }
    }

    /**
     * Leaves host mode and reverses openHostMode: the translation and the zero top padding are
     * undone, with the padding set to 23dp. resetLayout also removes any PK layout.
     */
    fun closeHostMode() {
        beginDelayedTransition()

        if (!Utils.isLongScreen()) {
            binding.userList.root.translationY = 0f
        }

        resetLayout()
        binding.userList.root.updatePadding(top = 23.getDp())

        // Hides the top views only if the stub already exists, because reading topBinding would
        // inflate it just to hide it.
        if (isTopViewStubInflated()) {
            topBinding.layoutTop.toGone()
            topBinding.host.root.toGone()
            topBinding.owner.root.toInvisible()
            topBinding.layoutMvp.toGone()
        }
        // Cleared so that a later openHostMode builds a new host holder.
        hostSeatViewHolder = null
    }

    /**
     * Checks the host seat first, then the owner seat, then the ordinary seats in order, and
     * returns the first uid match.
     */
    fun findHolderByUid(uid: Int): SeatViewHolder? {
        if (hostSeatViewHolder?.uid() == uid) return hostSeatViewHolder
        if (ownerSeatViewHolder?.uid() == uid) return ownerSeatViewHolder
        for (holder in commSeatViewHolders) {
            if (holder.uid() == uid) {
                return holder
            }
        }
        return null
    }

    /**
     * Order is ordinary seats, then host, then owner. A capacity of 10 fits the eight fixed seats
     * plus host and owner.
     */
    fun getAllSeatViewHolders(): List<SeatViewHolder> {
        val list = ArrayList<SeatViewHolder>(10)
        list.addAll(commSeatViewHolders)
        hostSeatViewHolder?.let { list.add(it) }
        ownerSeatViewHolder?.let { list.add(it) }
        return list
    }

    /**
     * The PK layout sits in layoutContent at full width and wrap-content height, 6dp below the
     * view above it.
     */
    private fun getPkLayoutParam(): LinearLayout.LayoutParams {
        val lp = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        lp.topMargin = 6.getDp()
        return lp
    }

    private fun initViews() {
        resetCommSeatViewHolders()
    }

    /**
     * True exactly while a PK layout is attached, whatever the cached pkMode is.
     */
    private val inPk
        get() = pkLayout != null

    /**
     * True when someone sits in the owner seat and that uid is the room owner.
     */
    private fun isOnOwnerSeat(): Boolean {
        val ownerSeatInfo = ownerSeatInfo ?: return false
        return AudioRoomManager.get().users().isRoomOwner(ownerSeatInfo.uid)
    }

    private fun isRoomOwner(): Boolean {
        return AudioRoomManager.get().users().isRoomOwner(AccountManager.get().uid)
    }

    /**
     * A ViewStub removes itself from the hierarchy when it inflates, so not finding vb_top is
     * taken to mean the top area exists.
     */
    private fun isTopViewStubInflated(): Boolean {
        return findViewById<View>(R.id.vb_top) == null
    }

    /**
     * Every observer uses the activity as lifecycle owner, so the subscriptions end with it.
     * Several observers compare against a cached field and skip repeated values.
     */
    private fun observe() {
        val owner = controller.activity
        val pkController = AudioRoomManager.get().pk()

        pkController.modeLiveData.observe(owner, object : DefaultObserver<Int?> {
            override fun onChange(pkMode: Int?) {
                // Null counts as 0 when checking for a repeat, but null never starts an update.
                // For example, with a cached mode of 2, a null value does nothing, while 0 resets
                // the layout.
                if (this@MicSeatLayout.pkMode == pkMode ?: 0) {
                    return
                }
                if (pkMode != null) {
                    onPkModeUpdate(pkMode)
                }
            }
        })

        pkController.mvpInfoLiveData.observe(owner, object : DefaultObserver<MvpInfo> {
            override fun onChange(value: MvpInfo) {
                onMvpInfoUpdate(value)
            }
        })

        pkController.endTimestampLiveData.observe(owner, object : DefaultObserver<Long> {
            override fun onChange(value: Long) {
                // Passes the first value even if it is 0, and after that only changed values.
                if (endTimestamp == 0L || value != endTimestamp) {
                    onEndTimestampUpdate(value)
                }
            }
        })

        pkController.gameStatusLiveData.observe(owner, object : DefaultObserver<Int> {
            override fun onChange(value: Int) {
                if (this@MicSeatLayout.gameStatus != value) {
                    onGameStatusUpdate(value)
                }
            }
        })

        pkController.pkGroupInfoLiveData.observe(owner, object :
            DefaultObserver<List<PkGroupInfo>> {
            override fun onChange(value: List<PkGroupInfo>) {
                onPkGroupInfoChanged(value)
            }
        })

        pkController.roomMicsLiveData.observe(owner, object :
            DefaultObserver<SparseArray<RoomSeatInfoStatus>> {
            override fun onChange(value: SparseArray<RoomSeatInfoStatus>) {
                onRoomMicsChanged(value)
            }
        })

        pkController.gamingPlayersLiveData.observe(owner, object :
            DefaultObserver<SparseArray<GamingPlayer>> {
            override fun onChange(value: SparseArray<GamingPlayer>) {
                onGamingPlayersChanged(value)
            }
        })

        pkController.resultEventLiveData.observe(owner, object :
            DefaultObserver<List<RoomGameGroupResult>> {
            override fun onChange(value: List<RoomGameGroupResult>) {
                onPkResult(value)
            }
        })

        pkController.hidePkResultLiveData.observe(owner, object : DefaultObserver<Boolean> {
            override fun onChange(value: Boolean) {
                // Only a true value hides the result; false is ignored.
                if (value) {
                    onHidePkResult()
                }
            }
        })

        AudioRoomManager.get().users().roomAdminsLiveData.observe(
            owner,
            object : DefaultObserver<Set<Int>> {
                override fun onChange(value: Set<Int>) {
                    // The current user's admin status affects which guests can be seen, so a full
                    // forced refresh runs when it flips. The cached value starts as null, so the
                    // first emission always refreshes.
                    val isAdmin = value.contains(AccountManager.get().uid)
                    if (this@MicSeatLayout.isAdmin != isAdmin) {
                        this@MicSeatLayout.isAdmin = isAdmin
                        updateSeatInfo(
                            allSeatInfo = AudioRoomManager.get().seatMic().currentSeatInfoList,
                            forceUpdate = true
                        )
                    }
                }
            })

        AudioRoomManager.get().seatMic().forceUpdateLiveData.observe(
            owner,
            object : DefaultObserver<Event<*>> {
                override fun onChange(value: Event<*>) {
                    // 强制更新 ui
                    updateSeatInfo(
                        allSeatInfo = AudioRoomManager.get().seatMic().currentSeatInfoList,
                        forceUpdate = true
                    )
                }
            })

        // contentIfNotHandled lets each event trigger one refresh; later deliveries of a handled
        // event do nothing.
        HeaddressTimer.headdressLiveData.observe(owner, object : DefaultObserver<Event<Boolean>> {
            override fun onChange(value: Event<Boolean>) {
                value.contentIfNotHandled?.let {
                    updateSeatInfo(
                        allSeatInfo = AudioRoomManager.get().seatMic().currentSeatInfoList,
                        forceUpdate = true
                    )
                }
            }

        })
    }

    //==============================================================================================
    // 监听 pk 数据变化并更新 ui
    //==============================================================================================
    private fun onEndTimestampUpdate(end: Long) {
        endTimestamp = end
        pkLayout?.onEndTimestampUpdate(end)
    }

    private fun onGameStatusUpdate(status: Int) {
        gameStatus = status
        // Statuses 0 and 3 remove the PK layout and restore the ordinary list. Any other status is
        // passed to the PK layout, and every seat's score state is refreshed.
        when (status) {
            0, 3 -> {
                resetLayout()
            }
            else -> {
                pkLayout?.onGameStatusUpdate(status)
                commSeatViewHolders.forEach {
                    it.updateSeatScoreStatus()
                }
            }
        }
    }

    /**
     * Acts only while a PK layout exists. It refreshes each seat's label and score state.
     */
    private fun onGamingPlayersChanged(players: SparseArray<GamingPlayer>) {
        if (pkLayout == null) {
            return
        }
        commSeatViewHolders.forEach {
            it.updateLabel()
            it.updateSeatScoreStatus()
        }
    }

    private fun onHidePkResult() {
        pkLayout?.hidePkResult()
        commSeatViewHolders.forEach {
            it.updateSeatScoreStatus()
        }
    }

    private fun onMvpInfoUpdate(info: MvpInfo) {
        // Reloads only when the MVP uid changes. A uid of 0 hides the icon and a missing image
        // falls back to the default avatar. Reading topBinding inflates the top stub.
        if (mvpUid != info.audienceInfo.uid) {
            if (info.audienceInfo.uid == 0) {
                topBinding.ivMvpIcon.toInvisible()
            } else {
                topBinding.ivMvpIcon.toVisible()
                topBinding.ivMvpIcon.loadImage(info.audienceInfo.icon, error = R.drawable.ic_default_avatar)
            }
            mvpUid = info.audienceInfo.uid
        }
    }


    /**
     * Groups with a non-zero status already have an outcome and are turned into results with empty
     * lists. For example, groups with statuses 0 and 2 yield one result, for the second group.
     * Nothing is shown if every status is 0.
     */
    private fun onPkGroupInfoChanged(groupInfo: List<PkGroupInfo>) {
        pkLayout?.onGroupInfoChanged(groupInfo)

        // 已经有结果的阵营, 直接展示 pk 结果
        val groupResults = groupInfo.filter {
            it.status != 0
        }.map {
            RoomGameGroupResult(it.id, it.score, emptyList(), it.status)
        }
        if (groupResults.isNotEmpty()) {
            onPkResult(groupResults)
        }
    }

    /**
     * Mode 0 resets the layout. Any other mode, including a switch between two PK modes, rebuilds
     * through toPkLayout, which first removes the old layout.
     */
    private fun onPkModeUpdate(mode: Int) {
        pkMode = mode
        when (mode) {
            0 -> resetLayout()
            else -> toPkLayout(mode)
        }
    }

    private fun onPkResult(result: List<RoomGameGroupResult>) {
        pkLayout?.setPkResult(result)
    }

    private fun onRoomMicsChanged(mics: SparseArray<RoomSeatInfoStatus>) {
        pkLayout?.onRoomSeatInfoChanged(mics)
        // The cached game status is replayed so that the PK layout redraws its status for the new
        // seat data.
        pkLayout?.onGameStatusUpdate(gameStatus)
    }

    /**
     * Detaches the layout from the hierarchy, lets it release its own state, and clears the field
     * so that inPk becomes false.
     */
    private fun removePkLayout(pkLayout: PkLayout) {
        binding.layoutContent.removeView(pkLayout)
        pkLayout.onDetach()
        this.pkLayout = null
    }

    /**
     * Builds eight holders over the fixed seat views, replacing any taken from a PK layout. The
     * last seat list and skin are then replayed onto them; room info follows only when a seat list
     * is cached, through updateCommSeatViewHolder.
     */
    private fun resetCommSeatViewHolders() {
        commSeatViewHolders = listOf(
            SeatViewHolder(binding.userList.holder1, seatOperationCallback, previewModelClickListener),
            SeatViewHolder(binding.userList.holder2, seatOperationCallback, previewModelClickListener),
            SeatViewHolder(binding.userList.holder3, seatOperationCallback, previewModelClickListener),
            SeatViewHolder(binding.userList.holder4, seatOperationCallback, previewModelClickListener),
            SeatViewHolder(binding.userList.holder5, seatOperationCallback, previewModelClickListener),
            SeatViewHolder(binding.userList.holder6, seatOperationCallback, previewModelClickListener),
            SeatViewHolder(binding.userList.holder7, seatOperationCallback, previewModelClickListener),
            SeatViewHolder(binding.userList.holder8, seatOperationCallback, previewModelClickListener)
        )

        commSeatInfoList?.let {
            updateCommSeatViewHolder(comm = it, forceUpdate = false)
        }

        seatSkin?.let { seatSkin ->
            commSeatViewHolders.forEach {
                it.updateSeatSkin(seatSkin)
            }
        }
    }

    /**
     * Call once before anything that needs the controller. Holders are built before observe()
     * because LiveData can deliver a value at once to an active owner. The idle handler returns
     * false, so it runs once and is then removed.
     */
    fun onCreate(controller: PKUiController) {
        isOnCreated = true
        this.controller = controller
        initViews()
        observe()
        Looper.myQueue().addIdleHandler {
            isCanDelayUi = true
            false
        }
    }

    override fun onDetachedFromWindow() {
        // Removing the layout here lets it run onDetach when this view leaves the window.
        pkLayout?.let { removePkLayout(it) }
        super.onDetachedFromWindow()
    }

    /**
     * Does nothing when not in PK. Otherwise it animates, removes the PK layout, shows the
     * ordinary list, hides the owner seat and MVP area, and goes back to the fixed holders.
     */
    private fun resetLayout() {
        val pkLayout = pkLayout ?: return
        beginDelayedTransition()
        removePkLayout(pkLayout)
        binding.userList.root.toVisible()
        topBinding.owner.root.toInvisible()
        topBinding.layoutMvp.toGone()
        ownerSeatViewHolder = null
        resetCommSeatViewHolders()
    }


    /**
     * Does nothing while a host holder exists. It shows the host seat in the top area, clears the
     * list's top padding, and lifts the list by 18dp on screens that are not long. The new holder
     * gets the cached preview mode, room info, host seat info and skin.
     */
    fun openHostMode() {
        if (hostSeatViewHolder != null) return
        beginDelayedTransition()
        topBinding.layoutTop.toVisible()
        topBinding.host.root.toVisible()
        binding.userList.root.setPadding(
            binding.userList.root.paddingLeft,
            0,
            binding.userList.root.paddingRight,
            binding.userList.root.paddingBottom
        )
        if (!Utils.isLongScreen()) {
            binding.userList.root.translationY = -18.getDpf()
        }
        // Outside PK the owner seat and MVP area stay hidden. Inside PK their state is left
        // unchanged.
        if (!inPk) {
            topBinding.owner.root.toInvisible()
            topBinding.layoutMvp.toGone()
        }

        hostSeatViewHolder = SeatViewHolder(
            topBinding.host,
            seatOperationCallback = seatOperationCallback,
            previewModelClickListener = previewModelClickListener
        ).apply {
            if (isThemePreviewMode) {
                updateInThemePreviewMode()
            }
            roomInfo?.let { updateRoomInfo(it) }
            hostSeatInfo?.let {
                // Whether the host seat can be taken depends on whether the current user is the
                // room owner.
                updateUI(seat = it, isCanSit = AudioRoomManager.get().users().isRoomOwner())
            }
            seatSkin?.let { updateSeatSkin(it) }
        }
    }

    /**
     * Order matters here. The old layout goes first, and the new one is added and attached to the
     * controller before its holders are read. Cached room info, skin and preview mode are then
     * applied. After that, the live game status, seat info and group info are replayed so the new
     * layout starts in sync.
     */
    private fun toPkLayout(mode: Int) {
        beginDelayedTransition()

        pkLayout?.let { removePkLayout(it) }

        topBinding.layoutMvp.visibleOrInvisible(!isThemePreviewMode)

        val pkLayout = generatePkLayout(mode)
        pkLayout.seatOperationCallback = seatOperationCallback
        val layoutParams = getPkLayoutParam()

        binding.layoutContent.addView(pkLayout, layoutParams)
        binding.userList.root.toGone()

        pkLayout.onAttach(controller)

        pkLayout.isThemePreviewMode = isThemePreviewMode

        // From here on the ordinary holders are the PK layout's own; resetLayout brings back the
        // fixed eight. The seat callback was set on the layout, and the preview listener is set on
        // each holder.
        commSeatViewHolders = pkLayout.getSeatViewHolders()

        commSeatViewHolders.forEach {
            it.previewModelClickListener = previewModelClickListener
        }

        roomInfo?.let { updateRoomInfo(it) }

        seatSkin?.let { seatSkin ->
            commSeatViewHolders.forEach {
                it.updateSeatSkin(seatSkin)
            }
        }

        // Assigning the property again runs its setter, so the new holders and the host and owner
        // holders refresh their preview state.
        if (isThemePreviewMode) {
            isThemePreviewMode = true
        }

        // updateOwnerSeatViewHolder 依赖 pkLayout, 需要先赋值
        this.pkLayout = pkLayout

        updateOwnerSeatViewHolder()

        this.pkLayout?.onGameStatusUpdate(gameStatus)

        val pkController = AudioRoomManager.get().pk()
        // An empty SparseArray is used when no seat info has arrived yet.
        val mics = pkController.roomMicsLiveData.value ?: SparseArray()
        this.pkLayout?.onRoomSeatInfoChanged(mics)

        pkController.pkGroupInfoLiveData.value?.let {
            onPkGroupInfoChanged(it)
        }
    }

    // ------------------------------------------------------
    // 数据更新
    // ------------------------------------------------------
    private var commSeatInfoList: List<SeatInfo>? = null
    /**
     * Last owner-seat entry from updateSeatInfo, applied whenever an owner holder exists.
     */
    private var ownerSeatInfo: SeatInfo? = null
    /**
     * Host-seat entry, kept only while there is no host holder, so that openHostMode can apply it
     * later.
     */
    private var hostSeatInfo: SeatInfo? = null

    /**
     * Guests can be seen outside PK, or by the owner, the host or an admin. zip pairs holders and
     * seats by position and stops at the shorter list. For example, 8 holders and 5 seats update
     * only the first 5 holders, and the other 3 keep their old state.
     */
    private fun updateCommSeatViewHolder(comm: List<SeatInfo>, forceUpdate: Boolean = false) {
        val canSeeGuest = !inPk || AudioRoomManager.get().pk().isOwnerOrHost()
                || AudioRoomManager.get().users().isRoomAdmin()
        this.commSeatInfoList = comm
        commSeatViewHolders.zip(comm) { holder: SeatViewHolder, seat: SeatInfo ->
            holder.updateUI(seat, isCanSit = canSeeGuest, forceUpdate)
        }
        roomInfo?.let { updateRoomInfo(it) }
    }

    /**
     * An owner holder exists only during PK, when the current user is the room owner or the owner
     * seat holds the room owner. It is created once and reused; otherwise it is hidden and
     * dropped. The cached seat, room info and skin are then applied, and the owner seat is always
     * marked as one that can be taken.
     */
    private fun updateOwnerSeatViewHolder(forceUpdate: Boolean = false) {
        if (pkLayout != null && (isRoomOwner() || isOnOwnerSeat())) {
            // 房主在房间上麦
            if (ownerSeatViewHolder == null) {
                topBinding.owner.root.toVisible()
                ownerSeatViewHolder =
                    SeatViewHolder(
                        topBinding.owner,
                        seatOperationCallback,
                        previewModelClickListener
                    ).apply {
                        if (isThemePreviewMode) {
                            updateInThemePreviewMode()
                        }
                    }
            }
        } else {
            if (ownerSeatViewHolder != null) {
                topBinding.owner.root.toInvisible()
                ownerSeatViewHolder = null
            }
        }

        ownerSeatInfo?.let { ownerSeatViewHolder?.updateUI(it, true, forceUpdate) }

        roomInfo?.let { ownerSeatViewHolder?.updateRoomInfo(it) }
        seatSkin?.let { ownerSeatViewHolder?.updateSeatSkin(it) }
    }

    /**
     * Among ordinary seats, only holders that currently have a mic seat receive the room info.
     */
    fun updateRoomInfo(room: RoomInfo) {
        roomInfo = room

        commSeatViewHolders.forEach {
            if (it.micSeat() != null) {
                it.updateRoomInfo(room)
            }
        }
        hostSeatViewHolder?.updateRoomInfo(room)
        ownerSeatViewHolder?.updateRoomInfo(room)
    }

    fun updatePreviewIndex(seatIndex: Int) {
        commSeatViewHolders.forEach {
            it.updatePreviewIndex(seatIndex)
        }
        ownerSeatViewHolder?.updatePreviewIndex(seatIndex)
        hostSeatViewHolder?.updatePreviewIndex(seatIndex)
    }

    fun updateSeatSkin(seatSkin: RoomSeatSkinStatus) {
        this.seatSkin = seatSkin

        commSeatViewHolders.forEach {
            it.updateSeatSkin(seatSkin)
        }
        hostSeatViewHolder?.updateSeatSkin(seatSkin)
        ownerSeatViewHolder?.updateSeatSkin(seatSkin)
    }

    /**
     * Decor is looked up by each holder's seat id. A seat with no entry gets null.
     */
    fun updateSeatDecor(seatDecors: Map<Int, RoomSeatDecorItem>) {
        commSeatViewHolders.forEach {
            it.updateSeatDecor(seatDecors[it.seatID()])
        }
        ownerSeatViewHolder?.let {
            it.updateSeatDecor(seatDecors[it.seatID()])
        }
        hostSeatViewHolder?.let {
            it.updateSeatDecor(seatDecors[it.seatID()])
        }
    }

    /**
     * 传入的是当前已经上麦的用户
     */
    fun updateSeatInfo(allSeatInfo: List<SeatInfo>, forceUpdate: Boolean = false) {
        // Splits the seats by type. The owner and host seats each take the first entry of their
        // type, and any further entries are ignored.
        val groups = allSeatInfo.groupBy { it.type }
        // 普通麦位
        val comm = groups[RoomMicTypeEnum.USER_SEAT] ?: emptyList()
        //房主麦位，仅 pk 时有效
        val ownerSeat = groups[RoomMicTypeEnum.OWNER_SEAT]?.firstOrNull()
        //麦主麦位
        val hostSeat = groups[RoomMicTypeEnum.HOST_SEAT]?.firstOrNull()
        updateCommSeatViewHolder(comm, forceUpdate)
        ownerSeatInfo = ownerSeat
        updateOwnerSeatViewHolder(forceUpdate)
        hostSeatViewHolder?.updateUI(
            seat = hostSeat,
            isCanSit = AudioRoomManager.get().users().isRoomOwner(),
            forceUpdate
        )
        // Kept only when no host holder exists. For example, before openHostMode the host entry is
        // stored, and afterwards it goes straight to the holder.
        hostSeatInfo = hostSeat.takeIf { hostSeatViewHolder == null }
        (context as? SeatOperationCallback)?.queryBombGameController()?.apply {
            notifySeatsChanged(getAllSeatViewHolders())
        }
    }

    /**
     * SparseIntArray.get returns 0 for a uid with no entry, so such seats receive an indication of
     * 0.
     */
    fun updateVoiceIndication(indications: SparseIntArray) {
        commSeatViewHolders.forEach {
            it.onSpeakIndication(indications.get(it.uid()))
        }
        ownerSeatViewHolder?.let {
            it.onSpeakIndication(indications.get(it.uid()))
        }
        hostSeatViewHolder?.let {
            it.onSpeakIndication(indications.get(it.uid()))
        }
    }
}
