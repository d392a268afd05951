/*
 * Holds the state of one audio-room list screen and drives it through actions: rooms, banners,
 * contribution ranks and home entries are fetched from RoomRepository on IO coroutines, each
 * result or failure becomes an Action, and onReduceState folds every Action into a new ViewState
 * copy. resultList is the list the UI renders; it is built by merging room cards with cards placed
 * at server-given positions and with visible feed ads. Game matching records matchingGameId and
 * keeps one GameManager state observer per game, turning download state into a (type, progress)
 * pair under a mutex. Room widgets carry end timestamps, and a timer prunes expired widgets and
 * republishes the room cards. onCleared removes the observers and disposes the timer.
 */
package com.dorbetia.pk.arab.ui.audioroom

import android.util.SparseArray
import android.util.SparseIntArray
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.dorbetia.pk.arab.bean.AudioRank
import com.dorbetia.pk.arab.bean.BannerItem
import com.dorbetia.pk.arab.bean.GameInfo
import com.dorbetia.pk.arab.bean.RoomInfo
import com.dorbetia.pk.arab.manager.game.GameManager
import com.dorbetia.pk.arab.manager.game.GameManager.GameState
import com.dorbetia.pk.arab.manager.live2.entity.RoomListWidgetNotify
import com.dorbetia.pk.arab.mvi.BaseAction
import com.dorbetia.pk.arab.mvi.BaseViewModel
import com.dorbetia.pk.arab.mvi.BaseViewState
import com.dorbetia.pk.arab.mvi.Event
import com.dorbetia.pk.arab.room.HomeEntry
import com.dorbetia.pk.arab.room.RoomRepository
import com.dorbetia.pk.arab.ui.audio2.bean.FeedAdContent
import com.dorbetia.pk.arab.ui.audio2.bean.RoomAdvertisingCard
import com.dorbetia.pk.arab.ui.audio2.bean.RoomCard
import com.dorbetia.pk.arab.ui.audio2.bean.RoomFeedsCard
import com.dorbetia.pk.arab.ui.audio2.bean.RoomFeedsItem
import com.dorbetia.pk.arab.ui.audio2.bean.RoomGameCard
import com.dorbetia.pk.arab.ui.audio2.bean.RoomInfoCard
import com.dorbetia.sawa.base.utils.ObjectUtils
import com.dorbetia.sawa.timer.TimestampUtils
import com.dorbetia.sawa.util.TimerUtils
import kotlin.math.max
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject

/**
 * roomListType gates HOT-only work: banners in fetchAudioRoom, ranks in onLoadData and home
 * entries in fetchEntry.
 */
class AudioRoomListViewModel(
    val roomListType: RoomListType,
) : BaseViewModel<AudioRoomListViewModel.ViewState, AudioRoomListViewModel.Action>(ViewState()) {
    val repository: RoomRepository = RoomRepository
    /**
     * Serialises gameDownloadStateConvert, so observer callbacks that arrive close together read
     * GameManager state and the fake-progress cache one at a time.
     */
    val mutex = Mutex()

    var loadingTimeOfAudioRoom = 0L
    val logTag = "AudioRoomListViewModel"

    /**
     * 游戏下载回调接口缓存
     */
    private val gameDownloadObserverCache = SparseArray<Observer<GameState>>()

    /**
     * 游戏虚假进度缓存
     */
    val gameFakeDownloadJobCache = SparseArray<Job>()
    /**
     * Last fake progress per gameId. The reducer writes it on isFake updates, and
     * gameDownloadStateConvert reads it with max so the real percentage never drops below it.
     */
    val gameFakeDownloadProgressCache = SparseIntArray()

    /**
     * 房间挂件过期定时器
     */
    var timerDisposable: TimerUtils.TimerDisposable? = null
    /**
     * End timestamps in seconds (each is multiplied by 1000 before comparing with
     * TimestampUtils.getTimestamp()). refreshRoomListWidget adds entries, and startWidgetTimer
     * prunes them and always schedules against index 0.
     */
    var widgetTimeList = ArrayList<Long>()

    /**
     * 当前正在匹配的游戏id，默认 [INVALID_GAME_ID]
     */
    var matchingGameId: Int = INVALID_GAME_ID

    /**
     * 虚假进度阶段配置
     */
    val fakeProgress = listOf(Pair(5000, 49), Pair(8000, 69), Pair(12000, 99))

    /**
     * Only clears the id. Registered observers stay in gameDownloadObserverCache, but their
     * callbacks look up the card by matchingGameId, so they no longer find a card to update.
     */
    fun cancelGameMatch() {
        matchingGameId = INVALID_GAME_ID
    }

    /**
     * 拉取房间列表
     * 热门列表在手动刷新或 Banner 为空时一并拉取 Banner。
     */
    fun fetchAudioRoom(manual: Boolean) {
        getRoomList(refresh = true, manual = manual)
        if (roomListType == RoomListType.HOT && (manual || state.banner.isEmpty())) {
            getBannerList()
        }
    }

    fun fetchEntry() {
        if (roomListType != RoomListType.HOT) return
        // Failures, including a non-success response or a null data body, collapse to null, so no
        // action is posted and homeEntries keeps its previous value.
        viewModelScope.launch(Dispatchers.IO) {
            val action = try {
                val response = repository.fetchHomeEntry()
                if (response.isSucceed()) {
                    val entries = response.data!!.entries
                    Action.FetchHomeEntry(entries)
                } else throw Exception(response.message)
            } catch (e: Exception) {
                null
            }
            action?.let(::postAction)
        }
    }

    /** 拉取贡献榜 */
    fun fetchRank() {
        // Same pattern as fetchEntry: on any failure nothing is posted, so the previous rank list
        // stays in state.
        viewModelScope.launch(Dispatchers.IO) {
            val action = try {
                val response = repository.getContributionBoard()
                if (response.isSucceed()) {
                    Action.FetchContributionBoard(rank = response.data!!.dayRanks)
                } else throw Exception(response.message)
            } catch (e: Exception) {
                null
            }
            action?.let(::postAction)
        }
    }

    /**
     * 游戏下载状态转换，first 为下载状态（0 已完成，1 下载中，2 解压中，3 需要下载），second 为进度
     */
    suspend fun gameDownloadStateConvert(gameInfo: GameInfo, userFakeProgress: Boolean): Pair<Int, Int> {
        // Checks run in order under the lock, and each early return leaves withLock and releases
        // it. A missing game file gives (3, 0) before any state is read, and a FINISHED state
        // whose cocos zip still needs downloading also gives (3, 0). Example: DOWNLOADING with
        // sofar 30 and total 120 gives 25; with a cached fake value of 49 and userFakeProgress
        // true, the result is (1, 49).
        return mutex.withLock {
            val exist = GameManager.get().checkGameFileExist(gameInfo)
            val needCocosDownload = GameManager.get().checkGameCocosZipFileNeedDownload(gameInfo)
            if (!exist) return Pair(3, 0)
            val data = GameManager.get().getGameState(gameInfo.gameId)?.value
            if (data?.state == GameState.State.FINISHED && needCocosDownload) {
                // 已下载结束，但是 cocos 包需要下载
                return Pair(3, 0)
            }
            return when (data?.state) {
                null, GameState.State.DEFAULT -> {
                    // exist is always true by this point, so null or DEFAULT means done (0) unless
                    // the cocos zip still needs downloading (3).
                    Pair(if (exist && !needCocosDownload) {
                        0
                    } else 3, 0)
                }
                GameState.State.START, GameState.State.DOWNLOADING -> {
                    val progress = if (data!!.state == GameState.State.START) {
                        0
                    } else {
                        (1F * data.sofar / data.total * 100).toInt()
                    }
                    val fake = gameFakeDownloadProgressCache.get(gameInfo.gameId, 0)
                    Pair(1, if (userFakeProgress) max(fake, progress) else progress)
                }
                GameState.State.FAILED -> Pair(3, 0)
                GameState.State.FINISHED -> Pair(0, 100)
                GameState.State.UNZIPPING -> Pair(2, 100)
            }
        }
    }

    /**
     * 获取 Banner列表
     */
    fun getBannerList() {
        // BannerRefreshing goes out on the calling thread before the request starts. A failure
        // only clears bannerRefreshing, so the old banner list stays visible.
        sendAction(Action.BannerRefreshing)
        viewModelScope.launch(Dispatchers.IO) {
            val action = try {
                val response = repository.getBannerList()
                if (response.isSucceed()) {
                    Action.BannerRefreshSuccess(banners = response.data!!.mList)
                } else {
                    throw Exception(response.message)
                }
            } catch (e: Exception) {
                Action.BannerRefreshFailure(e)
            }
            postAction(action)
        }
    }

    /**
     * 获取语音房列表
     */
    fun getRoomList(refresh: Boolean, manual: Boolean) {
        // Load-more stops once hasMore is false, but a refresh ignores hasMore. A request already
        // in flight blocks any new one. roomListRefreshing only becomes true for manual refreshes,
        // so an automatic refresh does not block a later request.
        if (!refresh && !state.hasMore) return
        if (state.loadingMore || state.roomListRefreshing) return
        GameManager.get()
        sendAction(if (refresh) Action.RoomListRefreshing(manual) else Action.RoomListLoadingMore)
        // The start time is taken on the caller's thread, before the IO coroutine is launched, and
        // passed to loadRoomList.
        val startTime = System.currentTimeMillis()
        viewModelScope.launch(Dispatchers.IO) {
            loadRoomList(refresh, startTime)
        }
    }

    /** 是否正在进行游戏匹配，正在匹配中返回true */
    fun isMatchingGame() = matchingGameId != INVALID_GAME_ID

    /** 游戏匹配入口 */
    fun matchGame(gameInfo: GameInfo) {
        matchingGameId = gameInfo.gameId
        // 更新游戏资源包
        GameManager.get().updateGameResources(gameInfo)
        // observeForever is not tied to a lifecycle, so each observer is cached by gameId for
        // removal in onCleared. The null check keeps repeated matches of the same game from
        // registering twice.
        if (gameDownloadObserverCache.get(gameInfo.gameId) == null) {
            val observer = Observer<GameState> {
                // 刷新当前匹配游戏的下载状态
                val gameCard = state.resultList.filterIsInstance<RoomGameCard>()
                    .firstOrNull { card -> card.gameInfo.gameId == matchingGameId } ?: return@Observer
                // A coroutine is needed because gameDownloadStateConvert suspends on the mutex.
                // Here true makes the fake progress count.
                viewModelScope.launch {
                    val (downloadType, progress) = gameDownloadStateConvert(gameCard.gameInfo, true)
                    postAction(Action.UpdateGameDownloadInfo(gameCard.gameInfo.gameId, downloadType, progress))
                }
            }
            GameManager.get().getGameState(gameInfo.gameId).observeForever(observer)
            gameDownloadObserverCache.put(gameInfo.gameId, observer)
        }
    }

    /**
     * Walks the SparseArray by position, unregisters every cached observer from its game's state,
     * then disposes the widget timer.
     */
    override fun onCleared() {
        val size = gameDownloadObserverCache.size()
        if (size > 0) {
            for (index in 0 until size) {
                gameDownloadObserverCache.apply {
                    val gameId = keyAt(index)
                    val value = valueAt(index)
                    GameManager.get().getGameState(gameId).removeObserver(value)
                }
            }
        }
        timerDisposable?.disposable()
    }

    /**
     * Both indices are inclusive and must lie inside resultList. Example: start 2 and end 5 take
     * subList(2, 6), pick one RoomInfoCard at random and map it back to an absolute position with
     * indexOf, which returns the first equal element. Windows with no room card do nothing.
     */
    fun refreshWaveCard(startIndex: Int, endIndex: Int) {
        if (startIndex >= 0 && endIndex >= 0) {
            val resultList = state.resultList
            val size = resultList.size
            if (startIndex >=  size || endIndex >= size || size == 0) {
                return
            }
            val infoList = resultList.subList(startIndex, endIndex + 1).filterIsInstance<RoomInfoCard>()

            if (infoList.isEmpty()) {
                return
            }

            val info = infoList[Random.nextInt(0, infoList.size)]
            val index = resultList.indexOf(info)
            sendAction(Action.RefreshWaveCard(index))
        }
    }

    /**
     * Fields wrapped in Event are one-shot signals for the UI. rooms holds only the room cards,
     * while resultList is the merged list that is shown.
     */
    data class ViewState(
        val roomListRefreshing: Boolean = false,
        val loadingMore: Boolean = false,
        val isError: Boolean = false,
        val isRefresh: Event<Boolean>? = null,
        val hasMore: Boolean = true,
        val reportAudioRoomRefresh: Event<Boolean> = Event(false),
        /**房间列表数据*/
        val rooms: List<RoomInfoCard> = emptyList(),
        /**房间相关数据， 卡包等等， first 索引的位置， second Card列表*/
        val cardWithIndex: List<Pair<Int, List<RoomCard>>>? = null,
        /**房间广告等数据，first 索引的位置， second Card列表 */
        val feedsAds: List<Pair<Int, RoomCard>>? = null,
        /**结果数据*/
        val resultList: List<Any> = emptyList(),
        val bannerRefreshing: Boolean = false,
        val banner: List<BannerItem> = emptyList(),
        val rank: List<AudioRank> = emptyList(),
        val homeEntries: List<HomeEntry> = emptyList(),
        /**
         * 点击进行游戏匹配，游戏模块渲染模块消耗事件
         */
        val game: Event<GameInfo>? = null,
        /**
         * 游戏模块出现异常事件
         */
        val gameError: Event<String>? = null,
    ): BaseViewState

    /**
     * 将可见的信息流卡片插入到结果列表
     */
    fun updateFeeds(resultList: MutableList<Any>, feedsAds: List<Pair<Int, RoomCard>>?) {
        // First pass: each visible RoomFeedsCard with a 1-based position p overwrites a game or
        // advertising card at p-1. If an official room sits at p-1 it is skipped; otherwise it is
        // inserted at p-1, and p equal to size+1 appends it. Positions beyond that are dropped.
        val findFeeds = feedsAds?.filter { it.second.visible() }
        findFeeds?.forEach {
            if (it.first > 0) {
                val card = it.second
                // Only RoomFeedsCard entries are placed in this pass; RoomFeedsItem entries are
                // handled by the second loop.
                if (card !is RoomFeedsCard) return@forEach
                if (it.first <= resultList.size + 1) {
                    resultList.apply {
                        if (it.first <= resultList.size) {
                            when (resultList[it.first - 1]) {
                                is RoomGameCard, is RoomAdvertisingCard -> {//需要覆盖
                                    resultList[it.first - 1] = card
                                }
                                else -> {
                                    if (resultList[it.first - 1] is RoomInfoCard) {
                                        if ((resultList[it.first - 1] as RoomInfoCard).roomInfo.isOfficial)
                                            return@forEach
                                    }

                                    resultList.add(it.first - 1, card)
                                }
                            }
                        }
                        else resultList.add(it.first - 1, card)
                    }
                }
            }
        }

        var addCount = 0//用作计算偏移量
        // Second pass: each non-card RoomFeedsItem at position p goes to (p-1)*2 minus the items
        // already added. Example: positions 1 and 3 go to index 0, then (2*2)-1 = 3. Indices
        // outside 0..size are skipped.
        findFeeds?.forEach {
            val contents = (it.second as? RoomFeedsItem)
            if (contents != null && !contents.isCard()) {
                if (it.first > 0) {
                    val index = (it.first - 1) * 2 - addCount//计算应该插入的index
                    if (index <= resultList.size && index >= 0) {
                        resultList.add(index, contents)
                        addCount++
                    }
                }
            }
        }
    }

    /**
     * Every subclass has exactly one branch in onReduceState. Actions built in IO coroutines are
     * delivered with postAction, and those built on the calling thread with sendAction.
     */
    sealed class Action: BaseAction {
        data class RoomListRefreshing(val manual: Boolean) : Action()
        object RoomListLoadingMore : Action()
        /**
         * With refresh set, the reducer replaces rooms, cardWithIndex and feedsAds. Without it,
         * rooms are appended and the stored cards and feeds are kept.
         */
        data class RoomListLoadingSuccess(
            val rooms: List<RoomInfo>,
            val cardWithIndex: List<Pair<Int, List<RoomCard>>>,
            val feedsAds: List<Pair<Int, RoomCard>>,
            val refresh: Boolean,
            val hasMore: Boolean
        ) : Action()

        data class RoomListLoadingFailure(val throwable: Throwable) : Action()
        object BannerRefreshing : Action()
        data class BannerRefreshSuccess(val banners: List<BannerItem>) : Action()
        data class BannerRefreshFailure(val throwable: Throwable) : Action()
        data class FetchContributionBoard(val rank: List<AudioRank>): Action()
        data class FetchHomeEntry(val entries: List<HomeEntry>): Action()

        /**
         * 游戏开始
         */
        data class GameStart(val gameInfo: GameInfo) : Action()

        /**
         * 更新游戏下载信息
         * @param gameId the game id of server
         * @param downloadType 下载状态：0 已完成，1 下载中，2 解压中，3 需要下载
         * @param downloadProgress the download progress of game
         */
        data class UpdateGameDownloadInfo(
            val gameId: Int,
            val downloadType: Int,
            val downloadProgress: Int,
            val isFake: Boolean = false
        ) : Action()

        /**
         * 游戏出错
         */
        data class GameError(val msg: String) : Action()

        /** 波动房间 */
        data class RefreshWaveCard(val index: Int) : Action()

        /**刷新房间列表*/
        data class RefreshRoomCard(val rooms: List<RoomInfoCard>) : Action()

        /** 更新 Banner 到当前数据 */
        object UpdateBanners : Action()

        /** 更新广告到当前数据 */
        object UpdateFeeds : Action()
    }

    /**
     * Passing true counts as a manual fetch, so a HOT list also loads banners on its first load.
     */
    override fun onLoadData() {
        fetchAudioRoom(true)
        if (roomListType == RoomListType.HOT) {
            fetchRank()
        }
        fetchEntry()
    }

    companion object {
        /**
         * 无效的游戏id，当 [matchingGameId] 等于该定义时，表示当前未发生游戏匹配。
         */
        const val INVALID_GAME_ID = -1

        /**
         * 虚假进度的一次刷新间隔
         */
        const val FAKE_PROGRESS_UPDATE_INTERVAL = 500L
    }

    /**
     * An undisposed timer or an empty list ends the call. If the first entry is already past,
     * every expired entry is dropped and the method calls itself again. Example: first entry 1000
     * s and now 999500 ms give a delay of 500 ms.
     */
    fun startWidgetTimer() {
        if (null != timerDisposable && !timerDisposable!!.isDisposable) return
        if (widgetTimeList.size == 0 ) return
        val durTime = widgetTimeList[0] * 1000 - TimestampUtils.getTimestamp()
        if (durTime < 0) {
            val list = widgetTimeList.filter {
                it * 1000 >= TimestampUtils.getTimestamp()
            }

            widgetTimeList.clear()
            widgetTimeList.addAll(list)
            startWidgetTimer()
            return
        }

        // On firing, the list is pruned and the next timer scheduled before the room cards are
        // rebuilt.
        timerDisposable = TimerUtils.timer(durTime) {
            val list = widgetTimeList.filter {
                it * 1000 >= TimestampUtils.getTimestamp()
            }
            widgetTimeList.clear()
            widgetTimeList.addAll(list)
            startWidgetTimer()

            // Each RoomInfo is copied into a new object before its expired widgets are filtered
            // out, so the objects in the current state are not edited. The new cards get wave
            // false.
            val copyList = ArrayList<RoomInfo>()
            state.rooms.forEach { infoCard ->
                val copyRoomInfo = RoomInfo()
                copyRoomInfo.copyRoomInfo(infoCard.roomInfo)

                if (copyRoomInfo.roomListWidgetNotifys?.size != 0) {

                    val infoList = copyRoomInfo.roomListWidgetNotifys?.filter {
                        it.end_ts * 1000 >= TimestampUtils.getTimestamp()
                    }

                    copyRoomInfo.roomListWidgetNotifys = infoList
                }
                copyList.add(copyRoomInfo)
            }
            val copyInfoList = copyList.map {
                RoomInfoCard(it, false)
            }

            postAction(Action.RefreshRoomCard(copyInfoList))
        }
    }

    /**
     * A null notify is ignored. In the matching room, widgets of the same type are filtered out
     * before the new one is added, so each type appears once per room. Its end_ts is queued so the
     * timer can later remove it.
     */
    fun refreshRoomListWidget(roomListWidgetNotify: RoomListWidgetNotify?) {
        roomListWidgetNotify?.let {
            widgetTimeList.add(roomListWidgetNotify.end_ts)

            val copyList = ArrayList<RoomInfo>()
            state.rooms.forEach { infoCard ->
                val copyRoomInfo = RoomInfo()
                copyRoomInfo.copyRoomInfo(infoCard.roomInfo)

                if (copyRoomInfo.roomId == roomListWidgetNotify.rid) {
                    if (copyRoomInfo.roomListWidgetNotifys != null &&
                        infoCard.roomInfo.roomListWidgetNotifys?.size != 0
                    ) {
                        val sameList = copyRoomInfo.roomListWidgetNotifys?.filter {
                            it.type != roomListWidgetNotify.type
                        }

                        copyRoomInfo.roomListWidgetNotifys = sameList
                    }
                    copyRoomInfo.roomListWidgetNotifys?.add(roomListWidgetNotify)
                }
                copyList.add(copyRoomInfo)
            }
            val copyInfoList = copyList.map {
                RoomInfoCard(it, false)
            }
            postAction(Action.RefreshRoomCard(copyInfoList))
            startWidgetTimer()
        }
    }

    /**
     * Pure mapping from action to a new ViewState, except UpdateGameDownloadInfo, which also
     * writes gameFakeDownloadProgressCache.
     */
    override fun onReduceState(viewAction: Action): ViewState {
        return when (viewAction) {
            is Action.RoomListRefreshing -> {
                state.copy(
                    roomListRefreshing = viewAction.manual || state.roomListRefreshing,
                )
            }
            Action.RoomListLoadingMore -> {
                state.copy(
                    loadingMore = true
                )
            }
            is Action.RoomListLoadingSuccess -> {
                // Cards are inserted in descending order of index so that each index counts room
                // cards only. Example: with 10 rooms and groups at 6 and 3, the group at 6 goes in
                // first, then the group at 3 shifts it right. Indices above the current size are
                // skipped.
                val dataList = mutableListOf<Any>()
                val roomList = viewAction.rooms.map {
                    RoomInfoCard(it, false)
                }
                val rooms = if (viewAction.refresh) roomList else state.rooms + roomList

                // On load-more the stored cardWithIndex and feedsAds are applied again to the
                // longer room list.
                val cardWithIndex = if (viewAction.refresh) viewAction.cardWithIndex else state.cardWithIndex
                val feedsAds= if (viewAction.refresh) viewAction.feedsAds else state.feedsAds
                dataList.addAll(rooms)
                cardWithIndex?.sortedByDescending { it.first }?.forEach {
                    if (it.first <= dataList.size) {
                        dataList.addAll(it.first, it.second)
                    }
                }
                updateFeeds(dataList, feedsAds)

                val isRefresh = Event(viewAction.refresh)

                state.copy(
                    roomListRefreshing = false,
                    loadingMore = false,
                    isError = false,
                    isRefresh = Event(viewAction.refresh),
                    hasMore = viewAction.hasMore,
                    reportAudioRoomRefresh = isRefresh,
                    rooms = rooms as List<RoomInfoCard>,
                    cardWithIndex = cardWithIndex,
                    feedsAds = feedsAds,
                    resultList = dataList
                )
            }

            is Action.RoomListLoadingFailure -> {
                state.copy(
                    roomListRefreshing = false,
                    loadingMore = false,
                    isError = true,
                )
            }

            is Action.BannerRefreshing -> state.copy(bannerRefreshing = true)
            is Action.BannerRefreshSuccess -> state.copy(
                bannerRefreshing = false,
                banner = viewAction.banners
            )

            is Action.BannerRefreshFailure -> state.copy(bannerRefreshing = false)
            is Action.FetchContributionBoard -> state.copy(rank = viewAction.rank)
            is Action.GameStart -> {
                state.copy(game = Event(viewAction.gameInfo))
            }
            is Action.GameError -> {
                state.copy(gameError = Event(viewAction.msg))
            }
            is Action.UpdateGameDownloadInfo -> {
                // Fake updates only record the value, and raise progress only while the card is
                // downloading (type 1). Real updates set the type. In both cases the shown
                // progress never goes below the card's current value.
                val info = viewAction
                val resultList = state.resultList.map {
                    if (it is RoomGameCard && it.gameInfo.gameId == info.gameId) {
                        var downloadType = it.downloadType
                        var progress = it.progress
                        if (info.isFake) {
                            gameFakeDownloadProgressCache.put(info.gameId, info.downloadProgress)
                            if (it.downloadType == 1) {
                                progress = max(info.downloadProgress, it.progress)
                            }
                        } else {
                            downloadType = info.downloadType
                            progress = max(info.downloadProgress, it.progress)
                        }
                        it.copy(downloadType = downloadType, progress = progress)
                    } else {
                        it
                    }
                }
                state.copy(resultList = resultList)
            }
            is Action.RefreshWaveCard -> {
                val index = viewAction.index

                // Only the card at index gets wave true, and every other room card is reset. rooms
                // is then rebuilt from the new resultList to stay in step.
                var resultList = state.resultList.mapIndexed { ind, roomCard ->
                    if (roomCard is RoomInfoCard) {
                        val copyCard = roomCard.copy(wave = ind == index)
                        copyCard
                    } else roomCard
                }

                val rooms = resultList.filterIsInstance<RoomInfoCard>()
                state.copy(rooms = rooms, resultList = resultList)
            }

            is Action.RefreshRoomCard -> {
                // All room cards are removed and the new ones appended after the remaining
                // non-room cards, which keep their relative order. An empty list leaves the state
                // unchanged.
                if (viewAction.rooms.isNotEmpty()) {
                    val copyDataList = state.resultList.filterNot {
                        it is RoomInfoCard
                    }.toMutableList()

                    copyDataList.addAll(viewAction.rooms)
                    state.copy(rooms = viewAction.rooms, resultList = copyDataList)
                } else {
                    state
                }
            }
            is Action.FetchHomeEntry -> state.copy(homeEntries = viewAction.entries)
            // Returns the same state; the banner items were already changed in place by
            // updateBanners and marked dirty.
            Action.UpdateBanners -> state
            Action.UpdateFeeds -> {
                // Removes every RoomFeedsItem, then runs updateFeeds again with the stored
                // feedsAds so the edited ad contents are placed back.
                val copyDataList = state.resultList.filterNot {
                    it is RoomFeedsItem }.toMutableList()
                updateFeeds(copyDataList, state.feedsAds)
                state.copy(resultList = copyDataList)
            }
        }
    }


    /**根据通知数据更新当前 Banner*/
    fun updateBanners(list: List<JSONObject>) {
        // optInt returns 0 when "id" is missing, so those objects are skipped. Each JSON object is
        // applied onto the first banner with the same id. A single UpdateBanners is sent only when
        // at least one banner matched.
        val banners = state.banner
        var isUpdate = false
        list.forEach{
            val bid = it.optInt("id")
            if (bid > 0) {
                val index = banners.indexOfFirst { it.id == bid }
                if (index >= 0) {
                    val item = banners[index]
                    ObjectUtils.setField(it, item)
                    item.dirty = true
                    isUpdate = true
                }
            }
        }
        if (isUpdate) {
            sendAction(Action.UpdateBanners)
        }
    }

    /** 更新广告到当前数据 */
    fun updateFeeds(list: List<JSONObject>) {
        // Flattens the contents of every RoomFeedsItem in feedsAds. Each JSON object with a
        // positive "adid" is then applied onto the first content with that adId, and UpdateFeeds
        // is sent once if anything matched.
        val feeds = ArrayList<FeedAdContent>()
        state.feedsAds?.forEach {
            if (it.second is RoomFeedsItem) {
                feeds.addAll((it.second as RoomFeedsItem).contents)
            }
        }
        var isUpdate = false
        list.forEach{
            val fid = it.optInt("adid")
            if (fid > 0) {
                val index = feeds.indexOfFirst { it.adId == fid }
                if (index >= 0) {
                    val item = feeds[index]
                    ObjectUtils.setField(it, item)
                    item.dirty = true
                    isUpdate = true
                }
            }
        }
        if (isUpdate) {
            sendAction(Action.UpdateFeeds)
        }
    }
}
