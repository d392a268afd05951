/*
 * Shows one tab of voice-room listings (hot, new or followed) as a two-column grid, with
 * full-width header, banner, game, advertising and feed rows. Its view model drives the list
 * through AudioRoomListStateObserver. The activity-scoped recommend view model drives a throttled
 * recommendation dialog. Socket pushes and pull-to-refresh re-fetch data, while onPause/onResume
 * compare the time spent away with configured thresholds to decide whether to reload. The screen
 * also reports which room cards and banners are fully visible, but only while the fragment is
 * resumed.
 */
package com.dorbetia.pk.arab.ui.audioroom

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.dorbetia.library.log.L
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.base.BaseActivity
import com.dorbetia.pk.arab.bean.AccountInfo
import com.dorbetia.pk.arab.bean.RoomInfo
import com.dorbetia.pk.arab.databinding.FragmentAudioRoomsBinding
import com.dorbetia.pk.arab.extension.observe
import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.manager.EventReporter
import com.dorbetia.pk.arab.manager.NetworkManager
import com.dorbetia.pk.arab.manager.SocketHomeManager
import com.dorbetia.pk.arab.mvi.Event
import com.dorbetia.pk.arab.room.RoomSaDataUtils
import com.dorbetia.pk.arab.ui.audio2.AudioLiveEntry
import com.dorbetia.pk.arab.ui.audio2.bean.RoomAdvertisingCard
import com.dorbetia.pk.arab.ui.audio2.bean.RoomFeedsBanner
import com.dorbetia.pk.arab.ui.audio2.bean.RoomFeedsCard
import com.dorbetia.pk.arab.ui.audio2.bean.RoomFeedsHeadLine
import com.dorbetia.pk.arab.ui.audio2.bean.RoomGameCard
import com.dorbetia.pk.arab.ui.audio2.bean.RoomInfoCard
import com.dorbetia.pk.arab.ui.main.MainActivity
import com.dorbetia.pk.arab.ui.main.ReturnType
import com.dorbetia.pk.arab.ui.match.MatchingWindow
import com.dorbetia.pk.arab.ui.union.UnionDetailActivity
import com.dorbetia.pk.arab.ui.union.UnionListActivity
import com.dorbetia.pk.arab.widgets.RTLGridLayoutManager
import com.dorbetia.sawa.base.BuildChannel
import com.dorbetia.sawa.base.currentBuildChannel
import com.dorbetia.sawa.base.extension.dp
import com.dorbetia.sawa.base.extension.viewBinding
import com.dorbetia.sawa.base.extension.visibleOrGone
import com.dorbetia.sawa.base.helper.GridItemDecoration
import com.dorbetia.sawa.base.lifecycle.DefaultObserver
import com.dorbetia.sawa.base.sa.SaUtils
import com.dorbetia.sawa.config.ConfigRepository
import com.dorbetia.sawa.config.SysProperties
import com.dorbetia.sawa.live.recommend.RecommendRoomDialog
import com.dorbetia.sawa.live.recommend.RecommendRoomViewModel
import com.dorbetia.sawa.live.recommend.RecommendUser
import com.dorbetia.sawa.widget.item.DiffMultiTypeAdapter
import com.dorbetia.sawa.widget.list.LoadMoreAdapterWrapper
import com.dorbetia.sawa.widget.list.LoadMoreFooterView
import com.lorrelix.baselibrary.utils.AppUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.max

@AndroidEntryPoint
class AudioRoomListFragment : Hilt_AudioRoomListFragment() {

    lateinit var roomListType: RoomListType
    lateinit var viewModel: AudioRoomListViewModel
    val recommendRoomViewModel by activityViewModels<RecommendRoomViewModel>()
    lateinit var adapterWrapper: LoadMoreAdapterWrapper
    lateinit var adapter: DiffMultiTypeAdapter
    var layoutManager: RTLGridLayoutManager? = null
    /**
     * Set in onResume and cleared in onPause; the exposure report methods skip reporting while it
     * is false.
     */
    var resumed = false
    private var isClickTab = false  // 是否通过点击tab切换回来
    @Inject
    lateinit var configRepository: ConfigRepository
    /**
     * Elapsed-realtime value of the last recommendation dialog shown; zero means none has been
     * shown yet, which lets the first one through.
     */
    private var lastShowRecommendDialogTimestamp = 0L

    /**
     * Index of the banner the header currently shows; -1 makes the lookup in onResume return null,
     * so nothing is reported until the header reports a selection.
     */
    var bannerSelectedIndex = -1
    /**
     * Banner links already reported since the last onPause, so each link is reported at most once
     * per resumed period.
     */
    private val bannerIndexCache = mutableSetOf<String>()
    val audioRoomCache = mutableSetOf<Int>()
    val gameIdCache = mutableSetOf<Int>()

    private var isFirstEnter = true
    /**
     * Starts at Long.MAX_VALUE, so a diff taken before any onPause is negative and never passes a
     * refresh threshold.
     */
    private var leavePageTimestamp = Long.MAX_VALUE
    val viewBinding: FragmentAudioRoomsBinding by viewBinding<FragmentAudioRoomsBinding>()

    companion object {
        const val TAG = "AudioRoomList"
        fun newInstance(listType: RoomListType) = AudioRoomListFragment().apply {
            arguments = bundleOf(
                "type" to listType.ordinal
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The `type` argument holds an enum ordinal. Without arguments the comparison is against
        // null and falls back to HOT. With arguments but no key, getInt yields 0 and picks the
        // first constant.
        roomListType =
            RoomListType.values().firstOrNull { it.ordinal == arguments?.getInt("type") }
                ?: RoomListType.HOT
    }

    override fun onDestroyView() {
        // Drops any pending debounced exposure report so it cannot run against a destroyed view.
        requireView().removeCallbacks(reportAudioRoomDisplayTask)
        view?.removeCallbacks(refreshWaveCardTask)
        isClickTab = false
        super.onDestroyView()
    }

    /**
     * Nothing to do here; all view setup is deferred to onLazyViewCreated.
     */
    override fun lazyInit() {
    }

    override fun onLazyCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        return viewBinding.root
    }

    override fun onLazyViewCreated(view: View) {
        // Despite the name this is a boolean: true only on the SAUDI build channel, where the list
        // background is shown and extra top padding applies.
        val bgRoomUrl = currentBuildChannel == BuildChannel.SAUDI

        viewBinding.bgRoomList.visibleOrGone(bgRoomUrl)

        // SAUDI with HOT gets 10dp, SAUDI with other tabs gets 7dp, and other channels get none.
        val topSpacing = if (bgRoomUrl && roomListType == RoomListType.HOT) {
            10.dp
        } else if (bgRoomUrl) {
            7.dp
        } else {
            0.dp
        }
        val horizontalSpacing = 9.dp
        viewBinding.recyclerView.setPadding(horizontalSpacing, topSpacing, horizontalSpacing, 0.dp)
        layoutManager = RTLGridLayoutManager(requireContext(), 2).apply {
            // 房间卡片占一列，其它条目占满整行
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (this@AudioRoomListFragment.adapter.items.getOrNull(position) is RoomInfoCard) 1 else 2
                }
            }
        }
        viewBinding.recyclerView.layoutManager = layoutManager

        // The adapter's callback routes into the debounced exposure report, so the report never
        // runs synchronously with a bind.
        adapter = DiffMultiTypeAdapter { executeReportAudioRoomDisplayTask() }
        val entry = when (roomListType) {
            RoomListType.HOT -> AudioLiveEntry.HOT_LIST
            RoomListType.NEW -> AudioLiveEntry.NEW_LIST
            RoomListType.FOLLOW -> AudioLiveEntry.FOLLOW_LIST
        }
        // Room cards use a channel-specific binder; the entry tag tells each binder which list the
        // card came from.
        val roomViewBinder = if (currentBuildChannel == BuildChannel.ARAB) {
            AudioRoomViewBinder(entry)
        } else {
            AudioRoomSaudiViewBinder(entry)
        }
        adapter.registerDiffType(RoomInfoCard::class.java, roomInfoCardDiff, roomViewBinder)
        adapter.registerDiffType(
            AudioRoomHeader::class.java,
            roomHeaderDiff,
            AudioRoomHeaderViewBinder(
                requireActivity(),
                this@AudioRoomListFragment,
                { index: Int ->
                    bannerSelectedIndex = index
                    // When the header reports a banner selection, the index is remembered for
                    // onResume and that banner's link is reported, deduplicated by
                    // bannerIndexCache.
                    viewModel.state.banner.getOrNull(index)?.link?.let { reportBannerDisplay(it) }
                },
                { onUnionEntryClick() }
            )
        )
        adapter.registerDiffType(
            RoomAdvertisingCard::class.java, advertisingCardDiff, AudioRoomAdvertisingViewBinder()
        )
        adapter.registerDiffType(
            RoomGameCard::class.java,
            gameCardDiff,
            AudioRoomGameViewBinder(AudioRoomListGameItemClickAction(this))
        )
        adapter.registerDiffType(
            RoomFeedsCard::class.java, feedsCardDiff, FeedsCardViewBinder(roomListType, this)
        )
        adapter.registerDiffType(
            RoomFeedsBanner::class.java, feedsBannerDiff, FeedsBannerViewBinder(roomListType, this)
        )
        adapter.registerDiffType(
            RoomFeedsHeadLine::class.java,
            feedsHeadLineDiff,
            FeedsHeadLineViewBinder(roomListType)
        )

        // The wrapper appends a load-more footer after the adapter's items, so adapter positions
        // past the data belong to the footer.
        adapterWrapper = LoadMoreAdapterWrapper(adapter, LoadMoreFooterView(requireContext()))
        viewBinding.recyclerView.adapter = adapterWrapper
        viewBinding.recyclerView.addItemDecoration(
            GridItemDecoration(6.dp, 6.dp, true)
        )
        // Animations are disabled on the inner RecyclerView so diff updates apply without item
        // animation.
        viewBinding.recyclerView.recyclerView.itemAnimator = null
        viewBinding.recyclerView.addOnScrollListener(AudioRoomListScrollListener(this))

        viewBinding.refreshLayout.setOnRefreshListener { request() }

        // The factory passes roomListType, and the fragment is the scope, so each tab keeps its
        // own list state.
        viewModel = ViewModelProvider(
            this, AudioRoomListViewModelFactory(roomListType)
        )[AudioRoomListViewModel::class.java]
        observe(viewModel.stateLiveData, stateObserver)
        observe(recommendRoomViewModel.stateLiveData, recommendRoomObserver)

        // Each of these three socket pushes reloads only the entry data (header and cards); the
        // room list itself is not re-fetched.
        SocketHomeManager.gameBoxDrawNotifyLiveData.observe(
            viewLifecycleOwner, Observer { viewModel.fetchEntry() }
        )

        SocketHomeManager.globalBroadcastBannerUpdateLive.observe(
            viewLifecycleOwner, Observer { viewModel.fetchEntry() }
        )

        SocketHomeManager.globalBroadcastFeedsUpdateLive.observe(
            viewLifecycleOwner, Observer { viewModel.fetchEntry() }
        )

        AudioLiveFragment.clickTabLiveData.observe(
            viewLifecycleOwner,
            object : DefaultObserver<Boolean> {
                // Records whether the user got back to this tab by tapping it; onResume reads it
                // for the tracking label and then resets it.
                override fun onChange(t: Boolean) {
                    isClickTab = t
                }

            })

        // HOT lists keep an AudioRoomHeader at position 0. A placeholder is inserted before data
        // arrives, which is why exposure and wave-card code shift HOT positions by one.
        if (roomListType == RoomListType.HOT) {
            // 初始化空的 Header
            val items = mutableListOf<Any>()
            items.add(AudioRoomHeader(emptyList(), emptyList(), emptyList(), true))
            adapter.items = items
        }
        viewModel.loadData()
    }

    // 上报当前完全可见的房间曝光
    val reportAudioRoomDisplayTask = object : Runnable {
        override fun run() {
            // Returns quietly before layout is set up or when there are no rooms.
            val manager = layoutManager ?: return
            val rooms = viewModel.state.rooms
            if (rooms.isEmpty()) {
                return
            }
            val firstCompletelyVisibleItemPosition = manager.findFirstCompletelyVisibleItemPosition()
            val lastCompletelyVisibleItemPosition = manager.findLastCompletelyVisibleItemPosition()
            val offset = if (roomListType == RoomListType.HOT) 1 else 0
            // The loop end is clamped to the last room's adapter position. For example, with HOT,
            // 10 rooms and visible positions 1..12, the end becomes 10, so rooms 0..9 are
            // reported. If first is after last, the end is -1 and the loop does not run.
            val compare =
                if (firstCompletelyVisibleItemPosition > lastCompletelyVisibleItemPosition) -1
                else if (lastCompletelyVisibleItemPosition >= rooms.size + offset) rooms.size - 1 + offset
                else lastCompletelyVisibleItemPosition
            // Adapter positions map to room indices after removing the header. For HOT the room
            // index and reported position are one less, so the first card after the header at
            // position 0 is reported as 0.
            for (i in firstCompletelyVisibleItemPosition..compare) {
                rooms.getOrNull(i - offset)?.let {
                    reportAudioRoomDisplay(
                        it.roomInfo,
                        i - offset
                    )
                }
            }
        }
    }

    /**
     * Debounces exposure reporting: each call cancels the pending run and schedules a new one
     * 100ms out, so a burst of calls produces a single report.
     */
    fun executeReportAudioRoomDisplayTask() {
        requireView().removeCallbacks(reportAudioRoomDisplayTask)
        requireView().postDelayed(reportAudioRoomDisplayTask, 100L)
    }

    fun onUnionEntryClick() {
        // The config flag gates the feature; when it is off, only a toast is shown.
        if (!configRepository.getUnionEnable()) {
            AppUtils.showShortToast(activity, R.string.union_not_open)
            return
        }
        // Without a loaded account the click is ignored and no event is reported.
        val info: AccountInfo = AccountManager.get().accountInfo.value ?: return
        EventReporter.get().create("VoiceList_click_Guild").report()
        // Users outside a union go to the union list; members open their own union's detail page
        // by its gid.
        if (info.unionInfo == null) {
            requireActivity().startActivity(Intent(activity, UnionListActivity::class.java))
        } else {
            UnionDetailActivity.startUnionDetail(activity, info.unionInfo.gid)
        }
    }

    override fun onPause() {
        super.onPause()
        resumed = false
        // Clearing the cache lets every banner be reported again on the next visit.
        bannerIndexCache.clear()
        recommendRoomViewModel.viewPause(roomListType)
        // Any in-progress game matching is cancelled when the tab stops being in the foreground.
        viewModel.cancelGameMatch()

        // Start of the away period that onResume measures against the refresh thresholds.
        leavePageTimestamp = System.currentTimeMillis()
    }

    override fun onResume() {
        super.onResume()
        // The first-enter flag is read and then cleared, so only the first resume after creation
        // takes the unconditional-refresh branch.
        val _isFirstEnter = isFirstEnter
        isFirstEnter = false
        resumed = true

        // Re-reports the banner the header was showing, because the link cache was emptied in
        // onPause.
        viewModel.state.banner.getOrNull(bannerSelectedIndex)?.link?.let { reportBannerDisplay(it) }
        if (roomListType == RoomListType.HOT) {
            SaUtils.track("homepage")
        }

        if (viewModel.state.resultList.isNotEmpty()) { // 有房间数据
            // 恢复推荐用户
            recommendRoomViewModel.viewResume(roomListType)
        }
        // 推荐用户弹窗展示
        handleRecommendUser(recommendRoomViewModel.state.recommendUser)

        val refreshTime = SysProperties.roomRefreshTime.get()
        var isRefresh = false
        var outside = ""
        var diffTime = 0L
        // Threshold choice: a MainActivity stop uses inBackground and clears both stop flags;
        // otherwise an AudioLiveFragment stop uses fromOtherTabbarModule; otherwise (a switch
        // between home lists) fromOtherHomeList is used. Thresholds are in seconds, so a value of
        // 300 means a refresh only after more than 300000 ms away.
        if (!_isFirstEnter) {
            // 除第一次fragment create外（同时会onResume），其它情况都判断一下
            diffTime = System.currentTimeMillis() - leavePageTimestamp
            outside = "从底部Tab其它模块回来"
            if (MainActivity.hasStop) {
                val refreshTimeMs = refreshTime.inBackground * 1000
                isRefresh = diffTime > refreshTimeMs
                MainActivity.hasStop = false
                AudioLiveFragment.hasStop = false
                // The label sent to tracking reflects MainActivity's recorded return type; only
                // the MainActivity branch consults it.
                outside = when (MainActivity.returnType) {
                    ReturnType.Background -> {
                        "从后台回来"
                    }
                    ReturnType.Other -> {
                        "其它"
                    }
                    ReturnType.AudioRoom -> {
                        "从语音房回来"
                    }
                }

            } else if (AudioLiveFragment.hasStop) { // 底部Tab从其它模块回来
                AudioLiveFragment.hasStop = false
                val refreshTimeMs = refreshTime.fromOtherTabbarModule * 1000
                isRefresh = diffTime > refreshTimeMs
            } else {
                val refreshTimeMs = refreshTime.fromOtherHomeList * 1000
                isRefresh = diffTime > refreshTimeMs
                if (isClickTab) {
                    outside = "从首页其它列表点击回来"
                } else {
                    outside = "从首页其它列表滚动回来"
                }
            }
            if (isRefresh) {
                request()
            }
        } else {
            // The first resume always refreshes, regardless of the firstAppear threshold.
            val now = System.currentTimeMillis()
            val firstRefreshTimeMs = refreshTime.firstAppear
            request()
            isRefresh = true
        }
        // 重置该标记
        AudioLiveFragment.clickTabLiveData.value = false
        // Each resume is tracked, with whether it refreshed, how long the user was away and which
        // return path was detected.
        HomeListTrackUtils.trackHomeRefresh(
            roomListType,
            isRefresh,
            diffTime,
            _isFirstEnter,
            outside
        )

    }

    /**
     * Positions arrive already adjusted for the HOT header. Reporting is skipped while paused or
     * when the list is empty.
     */
    fun reportAudioRoomDisplay(info: RoomInfo, position: Int) {
        if (!resumed) {
            return
        }
        if (viewModel.state.rooms.isEmpty()) {
            return
        }
        // Same list-to-entry mapping as the view binder setup, so reported exposures match the
        // entry tag on the cards.
        val entry = when (roomListType) {
            RoomListType.HOT -> AudioLiveEntry.HOT_LIST
            RoomListType.NEW -> AudioLiveEntry.NEW_LIST
            RoomListType.FOLLOW -> AudioLiveEntry.FOLLOW_LIST
        }
        RoomSaDataUtils.onAudioRoomDisplay(
            entry,
            position,
            info.roomId.toLong(),
            info.isLucky,
            info.roomTypeNameByLabel
        )
    }

    /**
     * Deduplicated by link until the next onPause; skipped while not resumed or when no banners
     * are loaded.
     */
    fun reportBannerDisplay(link: String) {
        if (!resumed) {
            return
        }
        if (viewModel.state.banner.isEmpty()) {
            return
        }
        if (!bannerIndexCache.contains(link)) {
            bannerIndexCache.add(link)
            RoomSaDataUtils.onHomeBannerDisplay(link)
        }
    }

    fun request() {
        // The spinner is shown for programmatic refreshes as well as pull-to-refresh, and the list
        // scrolls back to the top if anything (including the footer) is in it.
        viewBinding.refreshLayout.setRefreshing(true)
        if ((viewBinding.recyclerView.adapter?.itemCount ?: -1) > 0) {
            viewBinding.recyclerView.smoothScrollToPosition(0)
        }
        // Fetching happens only when the network helper reports a connection.
        if (NetworkManager.requestNetworkConnectedAndReminder(requireContext())) {
            // 单独fetchAudioRoom
            viewModel.fetchAudioRoom(true)
            // 再fetchEntry
            viewModel.fetchEntry()
        }
    }

    /**
     * Called from both onResume and the recommend state observer; shows at most one dialog per two
     * minutes (120 * 1000 ms of elapsed realtime).
     */
    fun handleRecommendUser(recommendEvent: Event<Pair<RecommendUser, Int>>?) {
        if (!isResumed) {
            return
        }
        if (recommendEvent == null) {
            return
        }
        // No recommendation is shown during game matching or while a MatchingWindow is visible.
        // The event stays unconsumed, so a later call can still show it.
        if (viewModel.isMatchingGame() || (requireActivity() as? BaseActivity)?.isShowing(MatchingWindow::class.java) == true) {
            L.i(TAG, "is matching game, return")
            return
        }
        val _isShow = lastShowRecommendDialogTimestamp == 0L
                || SystemClock.elapsedRealtime() - lastShowRecommendDialogTimestamp >= 120 * 1000

        if (!_isShow) {
            Log.i(TAG, "not need show recommend dialog")
            return
        }
        // getContentIfNotHandled consumes the event, so a recommendation is shown at most once
        // even when both callers see it.
        recommendEvent.getContentIfNotHandled()?.let {
            // The window restarts only when a dialog is actually shown.
            lastShowRecommendDialogTimestamp = SystemClock.elapsedRealtime()
            RecommendRoomDialog.show(
                parentFragmentManager, it.first, it.second
            )
        }
    }


    /**
     * Property initializers run at construction, so both observers exist before onLazyViewCreated
     * registers them.
     */
    private val stateObserver = AudioRoomListStateObserver(this)

    private val recommendRoomObserver =
        Observer<RecommendRoomViewModel.ViewState> { state ->
            handleRecommendUser(state.recommendUser)
        }

    /**
     * Exposed as a function value so other code can schedule the wave-card refresh by reference.
     */
    val refreshWaveCardTask: () -> Unit = { refreshWaveCard() }

    /**
     * 刷新音浪卡片
     */
    private fun refreshWaveCard() {
        // Refreshes only on the SAUDI channel, with a view present and no pull-to-refresh in
        // progress.
        if (view == null || viewBinding.refreshLayout.isRefreshing || currentBuildChannel != BuildChannel.SAUDI) {
            return
        }
        // Missing layout gives -1 for both ends.
        val firstVisible = layoutManager?.findFirstCompletelyVisibleItemPosition() ?: -1
        val lastVisible = layoutManager?.findLastCompletelyVisibleItemPosition() ?: -1
        var _firstVisible = firstVisible
        var _lastVisible = lastVisible
        // 除去Header item
        if (roomListType == RoomListType.HOT) {
            _firstVisible = max(0, firstVisible - 1)
            _lastVisible = lastVisible - 1
        }
        viewModel.refreshWaveCard(_firstVisible, _lastVisible)
    }
}
