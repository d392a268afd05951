/*
 * Keeps the PK game state of one live room in LiveData for the UI, fed by the room's status-sync
 * model. joinRoom subscribes to the model's game status, seat, player, group and notice streams.
 * Each change is reshaped (lists into SparseArrays keyed by seat or uid, an MVP uid into a user
 * lookup) and published. Queries such as inPk, isReady and isShowPkScore read the synced game
 * status directly and combine it with the published mode and hide-result values. release resets
 * the flags and posts null to seven of the LiveData fields.
 */
package com.dorbetia.sawa.live.pk

import android.util.SparseArray
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.dorbetia.pk.arab.bean.AudienceInfo
import com.dorbetia.pk.arab.bean.RoomInfo
import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.manager.live2.CONTROLLER
import com.dorbetia.pk.arab.manager.live2.ControllerChain
import com.dorbetia.pk.arab.manager.live2.LifecycleLiveController
import com.dorbetia.pk.arab.mvi.Event
import com.dorbetia.sawa.base.coroutine.BaseLiveData
import com.dorbetia.sawa.base.lifecycle.DefaultObserver
import com.dorbetia.sawa.live.game.bomb.RoomGame
import com.dorbetia.sawa.live.seat.data.RoomSeatInfoStatus
import com.dorbetia.sawa.pk.UserInfoManager
import com.dorbetia.sawa.pk.bean.MvpInfo
import com.dorbetia.sawa.pk.bean.PkGroupInfo
import com.dorbetia.sawa.pk.bean.RoomGameGroupResult
import com.dorbetia.sawa.pk.bean.RoomHostPkModeEnum
import com.dorbetia.sawa.room.RoomStatusModel
import com.dorbetia.sawa.room.bean.RoomMicTypeEnum
import com.dorbetia.sawa.room.property.GameStatus
import com.dorbetia.sawa.room.property.GamingPlayer
import com.dorbetia.sawa.room.property.PlayerGroup
import com.dorbetia.statussync.StatusSyncManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class PKController(chain: ControllerChain) : LifecycleLiveController(
    chain
) {
    override fun controller(): CONTROLLER {
        return CONTROLLER.PK
    }

    /**
     * These three are reset to these defaults by release and are not otherwise read or written in
     * this class.
     */
    var pkFlag = false
    var gameOpts = ""
    var isPkGame = false

    /**
     * PK游戏MVP信息
     */
    val mvpInfoLiveData: MutableLiveData<MvpInfo> by lazy { MutableLiveData<MvpInfo>() } //PK游戏mvp信息

    /**
     * MVP infos of the PK rounds: a round's end (status 3) clears both, then sets liveMvpInfo to
     * its MVP.
     */
    var liveMvpInfo: MvpInfo? = null
    var lastMvpInfo: MvpInfo? = null

    /**
     * Each holds the most recently launched coroutine, so the next change can cancel it before
     * starting a new one.
     */
    private var mvpJob: Job? = null
    private var groupsJob: Job? = null

    /**
     * A coroutine Mutex is not reentrant, so calling executeSyncBlock from inside a block passed
     * to it suspends forever.
     */
    private val syncMutex = Mutex()

    /**
     * Runs the block while no other block of this controller runs.
     */
    suspend fun executeSyncBlock(block: suspend () -> Unit) = syncMutex.withLock { block() }

    val gameStatusLiveData: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
    val modeLiveData: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
    val durationLiveData: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

    /**
     * PK游戏结束的时间戳
     */
    val endTimestampLiveData: MutableLiveData<Long> by lazy { MutableLiveData<Long>() }
    val pkGroupInfoLiveData: MutableLiveData<List<PkGroupInfo>> by lazy { MutableLiveData<List<PkGroupInfo>>() }

    /**
     * 直播间麦位信息，key是[RoomSeatInfoStatus.seat]
     */
    val roomMicsLiveData: MutableLiveData<SparseArray<RoomSeatInfoStatus>> by lazy { MutableLiveData<SparseArray<RoomSeatInfoStatus>>() }

    /**
     * 参加游戏的玩家信息
     */
    val gamingPlayersLiveData: MutableLiveData<SparseArray<GamingPlayer>> by lazy { MutableLiveData<SparseArray<GamingPlayer>>() }

    /**
     * A null mode (none received yet, or cleared by release) counts as not in the PK layout, just
     * like mode 0.
     */
    val inPKLayout: Boolean
        get() = modeLiveData.value.let { it != null && it != 0 }

    /**
     * The map is keyed by uid (see onGamingPlayerChanged), so a missing list or a uid that is not
     * playing scores 0.
     */
    fun getScore(uid: Int): Int {
        return gamingPlayersLiveData.value?.get(uid)?.score ?: 0
    }

    val inPk: Boolean
        get() {
            // With roomId 0 the status model is not read at all and the answer is false.
            if (roomId == 0) {
                return false
            }
            val gameStatus = (StatusSyncManager.getStatusModel(roomId) as RoomStatusModel)
                .gamingStatus
                .get() as GameStatus
            // Both the game id and the status must match; isReady reads the same fields and checks
            // for status 2 instead of 1.
            return gameStatus.gameId == RoomGame.PK.id && gameStatus.status == 1
        }

    fun isReady(): Boolean {
        if (roomId == 0) {
            return false
        }
        val gameStatus = (StatusSyncManager.getStatusModel(roomId) as RoomStatusModel)
            .gamingStatus
            .get() as GameStatus
        return gameStatus.gameId == RoomGame.PK.id && gameStatus.status == 2
    }

    /**
     * 是否展示PK分数：
     * 1. 单人2P/单人4P模式不显示
     * 2. 在pk中展示
     * 3. 临近pk(在公布结束和下次开始中间),结果是否展示
     */
    fun isShowPkScore(): Boolean {
        //单人2P/单人4P模式不显示
        if (modeLiveData.value == RoomHostPkModeEnum.SINGLE_2P.mode
            || modeLiveData.value == RoomHostPkModeEnum.SINGLE_4P.mode
        ) {
            return false
        }
        //在pk中展示
        if (inPk) {
            return true
        }
        //算分和结果展示之间不显示
        return if (isReady()) {
            // A null value (never set) gives false, so in the ready phase the score shows only
            // after the value has been explicitly set to false.
            hidePkResultLiveData.value == false
        } else false
    }

    fun getLabel(uid: Int): String {
        // Outside both the running and ready phases the label is empty, even when the player entry
        // still carries one.
        if (!isReady() && !inPk) {
            return ""
        }
        return gamingPlayersLiveData.value?.get(uid)?.label ?: ""
    }

    /**
     * 是否房主或主持麦位上的用户，-1表示当前登录用户
     */
    fun isOwnerOrHost(uidParams: Int = -1): Boolean {
        val uid = if (uidParams == -1) AccountManager.get().uid else uidParams
        // A uid equal to the room id is treated as the owner without reading the seats.
        if (uid == roomId) {
            return true
        }
        val statusModel = (StatusSyncManager.getStatusModel(roomId) as RoomStatusModel)
        // The first host-type seat decides the result; if no seat has the host type, the result is
        // false.
        statusModel.roomSeat.get().forEach {
            if (it.type == RoomMicTypeEnum.HOST_SEAT.type) {
                return uid == it.uid
            }
        }
        return false
    }

    /**
     * Each notice is wrapped in an Event, so every incoming string gets its own wrapper object.
     */
    val roomNoticeLiveData = MutableLiveData<Event<String>>()

    val startEventLiveData: BaseLiveData<Boolean> by lazy { BaseLiveData<Boolean>() }
    val resultEventLiveData: BaseLiveData<List<RoomGameGroupResult>> by lazy { BaseLiveData<List<RoomGameGroupResult>>() }
    val hidePkResultLiveData: BaseLiveData<Boolean> by lazy { BaseLiveData<Boolean>() }
    val readGameEventLiveData: BaseLiveData<Boolean> by lazy { BaseLiveData<Boolean>() }

    /**
     * Cleared when the matching seat or player change arrives, and again by release.
     */
    var pendingSeatInfoList: List<RoomSeatInfoStatus>? = null
    var pendingGamingPlayerList: List<GamingPlayer>? = null

    override fun joinRoom(roomId: Int, roomInfo: RoomInfo) {
        super.joinRoom(roomId, roomInfo)
        val statusModel = StatusSyncManager.getStatusModel(roomId) as RoomStatusModel
        //添加直播间游戏观察者
        statusModel.gamingStatus.observe(
            this,
            Observer { handleMvpInfo(it) }
        )
        // A second observer on the same stream, so each game status update reaches both
        // handleMvpInfo and this observer.
        statusModel.gamingStatus.observe(this, PKControllerGameStatusObserver(this))
        //添加麦位信息观察者
        statusModel.roomSeat.observe(
            this,
            Observer { onRoomSeatChanged(it) }
        )
        //添加游戏玩家观察者
        statusModel.gamingPlayers.observe(
            this,
            Observer { onGamingPlayerChanged(it) }
        )
        //添加队伍信息观察者
        statusModel.playerGroups.observe(
            this,
            Observer { onPlayerGroupsChanged(it) }
        )
        statusModel.roomNotice.observe(this, object : DefaultObserver<String> {
            override fun onChange(result: String) {
                roomNoticeLiveData.postValue(Event(result))
            }
        })
    }

    /**
     * 参加游戏玩家发生变化
     */
    fun onGamingPlayerChanged(gamingPlayers: List<GamingPlayer>) {
        pendingGamingPlayerList = null
        // Example: players with uids 101 and 205 become entries at keys 101 and 205; if a uid
        // appears twice, the later entry wins.
        val list = SparseArray<GamingPlayer>()
        gamingPlayers.forEach {
            list.put(it.uid, it)
        }
        // Uses setValue, so this must run on the main thread, unlike release, which posts.
        gamingPlayersLiveData.value = list
    }

    fun onPkResult(results: List<RoomGameGroupResult>) {
        // postValue lets this be called from any thread; the list is forwarded unchanged.
        resultEventLiveData.postValue(results)
    }

    /**
     * 麦位信息发生变化
     */
    fun onRoomSeatChanged(roomSeats: List<RoomSeatInfoStatus>) {
        pendingSeatInfoList = null
        val list = SparseArray<RoomSeatInfoStatus>()
        roomSeats.forEach {
            // Only user seats are kept, keyed by seat index. Host seats are left out here, and
            // isOwnerOrHost reads them from the status model instead.
            if (it.type == RoomMicTypeEnum.USER_SEAT.type) {
                list.put(it.seat, it)
            }
        }
        roomMicsLiveData.value = list
    }

    override fun release() {
        super.release()
        pkFlag = false
        gameOpts = ""
        isPkGame = false
        pendingSeatInfoList = null
        pendingGamingPlayerList = null
        // Observers of these fields must handle null after a release.
        mvpInfoLiveData.postValue(null)
        gameStatusLiveData.postValue(null)
        modeLiveData.postValue(null)
        endTimestampLiveData.postValue(null)
        pkGroupInfoLiveData.postValue(null)
        roomMicsLiveData.postValue(null)
        gamingPlayersLiveData.postValue(null)
    }

    /**
     * 更新MVP信息：同一MVP只更新贡献值，否则重新查询用户信息；查询失败时保留原有信息
     */
    private fun handleMvpInfo(gameStatus: GameStatus) {
        // Cancelling first stops a slower user lookup for an older status from posting after a
        // newer one.
        mvpJob?.cancel()
        mvpJob = lifecycleScope.launch {
            val mvpUid = gameStatus.mvpUid
            val value = mvpInfoLiveData.value
            // The same MVP is updated in place: the existing object's contribution is changed and
            // the same instance is posted again, with no lookup.
            if (value != null && value.audienceInfo.uid == mvpUid) {
                value.contribution = gameStatus.mvpContribution
                mvpInfoLiveData.postValue(value)
                return@launch
            }
            // Uid 0 publishes an empty AudienceInfo with contribution 0 rather than null.
            if (mvpUid == 0) {
                mvpInfoLiveData.postValue(MvpInfo(AudienceInfo(), 0))
                return@launch
            }
            var mvpInfo: MvpInfo? = value
            // The lookup runs on the IO dispatcher. If it returns null, the previously published
            // value (possibly null) is posted again.
            val audienceInfo = withContext(Dispatchers.IO) { UserInfoManager.getUserInfo(mvpUid) }
            audienceInfo?.let {
                mvpInfo = MvpInfo(it, gameStatus.mvpContribution)
            }
            mvpInfoLiveData.postValue(mvpInfo)
        }
    }

    /**
     * 队伍信息发生变化，按队伍id 0~3 组装队伍及其支持者信息
     */
    private fun onPlayerGroupsChanged(playerGroups: List<PlayerGroup>) {
        // Groups are keyed by their id, and a duplicate id keeps the later group.
        val groupArray = SparseArray<PlayerGroup>()
        playerGroups.forEach {
            groupArray.put(it.id, it)
        }
        // A newer group list cancels assembly still running for an older one.
        groupsJob?.cancel()
        groupsJob = lifecycleScope.launch {
            onPlayerGroupsChanged(groupArray, this@PKController)
        }
    }
}
