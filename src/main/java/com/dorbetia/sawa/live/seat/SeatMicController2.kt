/*
 * Keeps the audio room's seat (mic slot) list and sends every seat action to the server. When
 * joinRoom runs it observes the room's synced seat list, copies it into roomSeatArray, converts it
 * to SeatInfo and publishes it through seatLiveData and onSeatInfoChange; the query helpers all
 * read seatLiveData.value. The action methods check isJoined, launch in LiveRoomScope.scope
 * (nothing runs if that scope is null) and call the server through safeApiCall, turning error
 * codes into toasts. Self-sitting goes through checkRecorderPermission, and requestSitSeat adds a
 * 5-second throttle based on mLastSitTimestamp, which joinRoom and release reset.
 */
package com.dorbetia.sawa.live.seat

import android.Manifest
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.dorbetia.library.log.L
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.base.BaseApp
import com.dorbetia.pk.arab.bean.AudienceInfo
import com.dorbetia.pk.arab.bean.RoomInfo
import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.pk.arab.manager.live2.CONTROLLER
import com.dorbetia.pk.arab.manager.live2.ControllerChain
import com.dorbetia.pk.arab.manager.live2.LifecycleLiveController
import com.dorbetia.pk.arab.mvi.ApiResponseException
import com.dorbetia.pk.arab.mvi.Event
import com.dorbetia.pk.arab.mvi.Result
import com.dorbetia.pk.arab.network.Empty
import com.dorbetia.pk.arab.network.safeApiCall
import com.dorbetia.pk.arab.network.toResult
import com.dorbetia.pk.arab.room.RoomSaDataUtils
import com.dorbetia.pk.arab.utils.Toasty
import com.dorbetia.sawa.base.extension.getString
import com.dorbetia.sawa.live.LiveRoomScope
import com.dorbetia.sawa.live.seat.data.RoomSeatInfoStatus
import com.dorbetia.sawa.live.seat.data.SeatInfo
import com.dorbetia.sawa.live.seat.data.toSeatInfo
import com.dorbetia.sawa.pk.PkTrackUtils
import com.dorbetia.sawa.room.RoomStatusModel
import com.dorbetia.sawa.room.bean.RoomMicTypeEnum
import com.dorbetia.statussync.StatusSyncManager
import com.permissionx.guolindev.PermissionX
import kotlinx.coroutines.launch

class SeatMicController2(chain: ControllerChain) : LifecycleLiveController(chain) {
    companion object {
        /**
         * Passed to sitSeat when the owner's auto-sit finds no seat kept from an earlier offline
         * session.
         */
        const val DEFAULT_SEAT_INDEX = -1 //默认座位号
    }

    //上下麦用到的网络请求接口
    val seatApi: SeatApi by lazy { seatApiProvider() }

    //麦位状态数据
    val roomSeatArray = ArrayList<RoomSeatInfoStatus>()

    //强制刷新麦位数据
    val forceUpdateLiveData = MutableLiveData<Event<Boolean>>()

    //强制下麦提示
    val outOfSeatTipsLiveData = MutableLiveData<Event<Pair<Int, Boolean>>>()

    //麦位数据
    @JvmField
    val seatLiveData = MutableLiveData<List<SeatInfo>>()

    //记录上次上麦时间
    var mLastSitTimestamp = 0L

    //获取上麦用户
    val audiencesOnSeat: List<AudienceInfo>
        get() = seatLiveData.value?.mapNotNull { chain.users().getAudience(it.uid) } ?: emptyList()

    //麦位数据变更监听
    var onSeatInfoChange: ((List<SeatInfo>) -> Unit)? = null

    //当前麦位列表
    val currentSeatInfoList: List<SeatInfo>
        get() = seatLiveData.value ?: emptyList()

    /**
     * Returns the same object as seatLiveData, typed as read-only LiveData so callers cannot set
     * it.
     */
    fun getSeatLiveData(): LiveData<List<SeatInfo>> = seatLiveData

    /**
     * Key under which this controller is identified in the chain and in AudioRoomManager error
     * reports.
     */
    override fun controller() = CONTROLLER.SEAT_MIC

    /**
     * Re-sends the current seat list to observers; does nothing if no list has arrived yet.
     */
    fun onUserInitSuccess() {
        updateSeatLiveData()
    }

    override fun joinRoom(roomId: Int, info: RoomInfo) {
        super.joinRoom(roomId, info)
        // Resets the throttle so a sit from a previous room does not block the first sit here.
        mLastSitTimestamp = 0L //重置上麦时间
        //如果是房主，自动上麦
        if (roomId > 0 && AccountManager.get().uid == roomId) {
            // Owner auto-sit: reuses the seat the owner held when last offline, else
            // DEFAULT_SEAT_INDEX with USER_SEAT. This path skips the super-admin, throttle and
            // permission checks in requestSitSeat, and any failure is reported to
            // AudioRoomManager.error with 1, 1.
            LiveRoomScope.scope?.launch {
                val lastOfflineSeat: SeatInfo? = findLastOfflineSeat(roomId)
                val lastSeat = lastOfflineSeat?.seat ?: DEFAULT_SEAT_INDEX
                val lastSeatType = lastOfflineSeat?.type ?: RoomMicTypeEnum.USER_SEAT
                val result = _requestSitSeat(roomId, lastSeat, lastSeatType)
                if (result is Result.Error) {
                    AudioRoomManager.get().error(CONTROLLER.SEAT_MIC, 1, 1)
                }
            }
        }
        (StatusSyncManager.getStatusModel(roomId) as RoomStatusModel).roomSeat.observe(
            this,
            Observer<List<RoomSeatInfoStatus>> { seats ->
                //同步麦位状态到麦位数据
                roomSeatArray.clear()
                // Clearing before addAll makes roomSeatArray mirror only the newest snapshot
                // rather than accumulating old ones; the observer is bound to this controller's
                // lifecycle, so updates stop when that lifecycle ends.
                roomSeatArray.addAll(seats)
                val seatInfoList = seats.map { it.toSeatInfo() }
                // setValue must run on the main thread; LiveData delivers observer callbacks
                // there, so this assignment meets that rule.
                seatLiveData.value = seatInfoList
                onSeatInfoChange?.invoke(seatInfoList)
            }
        )
    }

    override fun release() {
        super.release()
        mLastSitTimestamp = 0L //重置上麦时间
        // Only the raw array is cleared; seatLiveData keeps its last value.
        roomSeatArray.clear()
    }

    /**
     * 查找用户上次离线时保留的座位
     * @param uid 查找的用户
     */
    private fun findLastOfflineSeat(uid: Int): SeatInfo? {
        // uid 0 short-circuits to null without touching the status model.
        if (uid == 0) return null
        // Only called with roomId, which equals the owner's uid, so this reads the room's own seat
        // list and picks the seat held by that uid.
        return (StatusSyncManager.getStatusModel(uid) as RoomStatusModel).roomSeat.get()
            .find { it.uid == uid }?.toSeatInfo()
    }

    /**
     * 主动上麦
     * @param seatIndex 座位序号
     * @param micSeatType 座位类型，用户座位或主播座位
     */
    fun requestSitSeat(seatIndex: Int, micSeatType: RoomMicTypeEnum) {
        // The analytics event is sent before any check below, so it is recorded even when the sit
        // is rejected.
        RoomSaDataUtils.onAudioRoomSitDown(
            roomId,
            room?.mOwnerInfo?.uid ?: 0,
            "主动上麦",
            getOnSeatAudiencesNum()
        )
        if(!isJoined() ) return
        if (AccountManager.get().account?.superAdmin == true) {
            Toasty.showShort(R.string.micseat_warn_super_admin)
            return
        }
        // Example: last successful sit at t=10000 ms, request at t=13000 gives 3000 < 5000 and is
        // rejected; at t=15000 it passes. Failed sits never update the timestamp, so they start no
        // cooldown.
        if ((System.currentTimeMillis() - mLastSitTimestamp) < 5_000L) { // 限制上麦频率
            Toasty.showShort(R.string.micseat_warn_request_too_fast)
            return
        }
        // The sit runs only if RECORD_AUDIO is fully granted; a denial drops the request without a
        // message.
        checkRecorderPermission {
            LiveRoomScope.scope?.launch {
                _requestSitSeat(AccountManager.get().uid, seatIndex, micSeatType)
            }
        }
    }

    /**
     * Shared by the owner auto-sit, requestSitSeat and acceptInviteSitSeat; it shows its own error
     * toast and returns the result so callers can react further.
     */
    suspend fun _requestSitSeat(
        uid: Int,
        seatIndex: Int,
        micSeatType: RoomMicTypeEnum,
    ): Result<Empty> {
        val result = safeApiCall({ seatApi.sitSeat(roomId, seatIndex, micSeatType.type).toResult() }, "sit seat")
        when (result) {
            is Result.Error -> {
                L.e("SeatMicController", "sit seat error:$result")
                // Toast choice: a non-empty server errorToast wins; otherwise 20052 means locked,
                // 20025 occupied, 21007 the server message (or net_error if absent); any other
                // code, or a non-API exception, gives net_error.
                val errorToast = if (result.exception is ApiResponseException) {
                    if (!result.exception.errorToast.isNullOrEmpty()) {
                        result.exception.errorToast
                    } else {
                        when (result.exception.errorCode) {
                            20052 -> getString(R.string.micseat_warn_locked)
                            20025 -> getString(R.string.micseat_warn_occupied)
                            21007 -> result.exception.errorMessage ?: getString(R.string.net_error)
                            else -> getString(R.string.net_error)
                        }
                    }
                } else {
                    getString(R.string.net_error)
                }
                Toasty.showLong(errorToast)
            }
            is Result.Success -> {
                mLastSitTimestamp = System.currentTimeMillis() //更新上次上麦时间
                // With seatIndex -1 or an empty seat, targetSearInfo returns null, so the
                // locked-seat tip only appears when the chosen seat is occupied and locked and the
                // caller is not the owner.
                val seatInfo = AudioRoomManager.get().seatMic().targetSearInfo(seatIndex)
                if (seatInfo?.isMicLock == true && !AudioRoomManager.get().users().isRoomOwner()) {
                    Toasty.showShort(R.string.micseat_sit_tips_ignoreresult)
                }
            }
            else -> {}
        }
        // Tracking runs for both success and error results.
        tryTrackSitHostSeatResult(micSeatType, result)
        return result
    }

    /**
     * 上主播麦结果上报
     * @param micSeatType 座位类型
     * @param sitResult 上麦请求结果
     */
    fun tryTrackSitHostSeatResult(micSeatType: RoomMicTypeEnum, sitResult: Result<Empty>) {
        // Only host-seat attempts are tracked; the reason on error is the API error code as text,
        // or a fixed fallback label for non-API failures.
        if (micSeatType == RoomMicTypeEnum.HOST_SEAT) {
            val isOwner = AudioRoomManager.get().users().isRoomOwner()
            when (sitResult) {
                is Result.Success -> PkTrackUtils.trackBeHostResult(
                    isOwner,
                    !isOwner,
                    true
                )

                is Result.Error -> PkTrackUtils.trackBeHostResult(
                    isOwner,
                    !isOwner,
                    false,
                    (sitResult.exception as? ApiResponseException)?.errorCode?.toString()
                        ?: "网络问题"
                )

                else -> null
            }
        }
    }

    /**
     * 下麦
     * @param lock 是否锁麦
     */
    fun outOfSeat(uid: Int, lock: Boolean, forceInPk: Boolean = false) {
        if (!isJoined()) return
        // pk状态强制下麦检查
        if (!forceInPk && chain.pk().inPk) {
            // Parsed as (index ?: -1) >= 0, so a missing player map counts as "not playing" and
            // the removal continues.
            if (chain.pk().gamingPlayersLiveData.value?.indexOfKey(uid) ?: -1 >= 0) {
                // 提示确认是否强制下麦
                outOfSeatTipsLiveData.postValue(Event(uid to lock))
                return
            }
        }
        LiveRoomScope.scope?.launch {
            // The current user is the operator and uid the target; the result is discarded, so
            // failures show no toast.
            safeApiCall({ outOfSeatResult(AccountManager.get().uid, uid, lock) }, "out of seat uid=$uid")
        }
    }

    /**
     * 设置用户上麦状态
     * @param uid 设置的用户
     * @param enable 是否可以上麦
     */
    fun setUserSitSeatEnable(uid: Int, enable: Boolean) {
        if (!isJoined()) return
        // Fire-and-forget like outOfSeat: the result is not inspected.
        LiveRoomScope.scope?.launch {
            safeApiCall(
                { setUserSitSeatEnableResult(enable, uid) },
                "set user $uid sit seat enable=$enable"
            )
        }
    }

    /**
     * 邀请上麦
     * @param uid 目标uid
     * @param seatIndex 座位号
     * @param micSeatType 座位类型
     */
    fun inviteSitSeat(
        uid: Int,
        seatIndex: Int,
        micSeatType: RoomMicTypeEnum = RoomMicTypeEnum.USER_SEAT,
        operation: String = ""
    ) {
        if (!isJoined()) return
        LiveRoomScope.scope?.launch {
            // An empty nickname makes error 20053 use the generic on-seat message.
            inviteSitSeatSuspend(uid, seatIndex, "", micSeatType, operation)
        }
    }

    /**
     * 邀请上麦（Suspend）
     * @param uid 目标uid
     * @param seatIndex 座位号
     * @param nickname 被邀请人昵称，用于错误提示
     * @param micSeatType 座位类型
     * @param operation 操作来源，用于统计上报
     * @return 邀请结果
     */
    suspend fun inviteSitSeatSuspend(
        uid: Int,
        seatIndex: Int,
        nickname: String = "",
        micSeatType: RoomMicTypeEnum = RoomMicTypeEnum.USER_SEAT,
        operation: String = ""
    ): Result<Empty> {
        // Returns an error result without a request or toast when not in the room.
        if (!isJoined()) {
            return Result.Error(IllegalStateException("not in room"))
        }
        //邀请上麦统计
        RoomSaDataUtils.clickInviteLink(
            chain.users().getUserRole(), chain.users().getUserRole(
                uid
            ), uid, getOnSeatAudiencesNum(), chain.room().isSeatLimit(),
            (StatusSyncManager.getStatusModel(roomId) as RoomStatusModel).roomType.get().id, operation
        )
        val result = safeApiCall(
            { seatApi.inviteSeat(roomId, uid, seatIndex, micSeatType.type).toResult() },
            "invite sit seat uid=$uid seatIndex=$seatIndex"
        )
        if (result is Result.Error) {
            // Toast choice: 20053 names the invitee when a nickname is given, 20000 seat full,
            // 20017 mic full; other API codes use the server errorToast or request_error; non-API
            // failures use request_error.
            val errorToast = if (result.exception is ApiResponseException) {
                when (result.exception.errorCode) {
                    20053 -> if (nickname.isNotEmpty()) {
                        //被邀请用户在其它房间上麦中
                        getString(
                            R.string.micseat_invite_warn_onseat_otherroom,
                            nickname
                        )
                    } else {
                        getString(R.string.micseat_invite_warn_onseat)
                    }

                    20000 -> getString(R.string.seat_full)
                    20017 -> getString(R.string.tip_mic_full_pls)
                    else -> result.exception.errorToast ?: getString(R.string.request_error)
                }
            } else {
                getString(R.string.request_error)
            }
            Toasty.showShort(errorToast)
        }
        return result
    }

    /**
     * 接受邀请上麦
     * @param seat 座位号
     * @param micSeatType 座位类型
     */
    fun acceptInviteSitSeat(seat: Int, micSeatType: RoomMicTypeEnum) {
        if (!isJoined()) return
        // Accepting an invite checks recording permission but not the super-admin rule or the
        // 5-second throttle.
        checkRecorderPermission {
            LiveRoomScope.scope?.launch {
                _requestSitSeat(AccountManager.get().uid, seat, micSeatType)
            }
        }
    }

    /**
     * 获取指定用户所在的麦位序号
     * @param uid 要获取的用户
     * @return 麦位序号，没有上麦返回-1
     */
    fun getSeatIndex(uid: Int): Int {
        // Returns the list position, not SeatInfo.seat; the return inside the inline lambda exits
        // getSeatIndex on the first match.
        seatLiveData.value?.forEachIndexed { index, seatInfo ->
            if (seatInfo.uid == uid) return index
        }
        // Also returned when no seat list has arrived yet.
        return -1
    }

    /**
     * 获取用户的座位详情信息
     */
    fun getSeatInfo(uid: Int): SeatInfo? {
        // First matching seat only; null when the user is seated nowhere or no data exists.
        return seatLiveData.value?.find { it.uid == uid }
    }

    /**
     * 用户是否在座位
     */
    fun isUserOnSeat(uid: Int): Boolean {
        return getSeatIndex(uid) >= 0
    }

    /**
     * 设置座位锁状态，锁座/解锁
     * @param seatIndex 座位序号
     * @param lock   是否锁住
     * @param micSeatType 座位类型
     */
    fun setSeatLock(seatIndex: Int, lock: Boolean, micSeatType: RoomMicTypeEnum) {
        // Fire-and-forget; the result of the lock request is not checked.
        if (!isJoined()) return
        LiveRoomScope.scope?.launch {
            safeApiCall(
                { setSeatLockResult(lock, seatIndex, micSeatType) },
                "set seat $seatIndex lock=$lock"
            )
        }
    }

    /**
     * 获取座上观众数，不包括空出来的座位的数量
     * @return 个数
     */
    fun getOnSeatAudiencesNum(): Int {
        var onSeatAudiencesNum = 0
        seatLiveData.value?.takeIf { it.isNotEmpty() }?.forEach {
            // Example: seats [uid 5 online, uid 0, uid 7 offline] give 1, since empty and offline
            // seats are skipped.
            if (it.uid != 0 && !it.offline) onSeatAudiencesNum++
        }
        return onSeatAudiencesNum
    }

    /**
     * 指定用户是否在主播座位
     * @param uid 用户
     * @return 是否是主播座位
     */
    fun isHostOnSeat(uid: Int = AccountManager.get().uid): Boolean {
        // False when the user has no seat, because a null type never equals HOST_SEAT.
        return getSeatInfo(uid)?.type == RoomMicTypeEnum.HOST_SEAT
    }

    /**
     * 设置麦克风状态：[uid]的麦克风开关[enable]
     */
    fun setMicEnableAsync(uid: Int, enable: Boolean) {
        if (!isJoined()) return
        // The suspend version below handles its own error toast, so the launched result needs no
        // handling here.
        LiveRoomScope.scope?.launch { setMicEnable(uid, enable) }
    }

    /**
     * 设置麦克风状态：[uid]的麦克风开关[enable]：suspend方法。会在内部处理异常（弹toast）
     */
    suspend fun setMicEnable(uid: Int, enable: Boolean): Result<Empty> {
        // The current user is passed as the operator, separate from the target uid.
        val myUid = AccountManager.get().uid
        val result = safeApiCall(
            { setMicEnableResult(uid, myUid, enable) },
            "${if (enable) "enable" else "disable"} $uid mic"
        )
        when (result) {
            is Result.Error -> {
                // Tip choice: 20019 means the owner removed mic permission, -1 a sit-down error;
                // any other failure picks a message by whether the mic was being turned on or off.
                val tip = if (result.exception is ApiResponseException
                    && result.exception.errorCode == 20019
                ) {
                    R.string.audioroom_owner_close_permission_tip
                } else if (result.exception is ApiResponseException
                    && result.exception.errorCode == -1
                ) {
                    R.string.micseat_audioroom_sitdown_error
                } else if (enable) {
                    // 开麦
                    R.string.opened_mic
                } else {
                    // 关麦
                    R.string.micseat_error_open_music
                }
                Toasty.showShort(tip)
            }

            is Result.Success -> {
                isJoined()
            }
            else -> {}
        }
        return result
    }

    /**
     * 检测录音权限
     */
    fun checkRecorderPermission(callback: () -> Unit) {
        // Without a FragmentActivity on top, the callback never runs and no permission is
        // requested.
        val activity = BaseApp.sTopActivity
        if (activity !is FragmentActivity) {
            return
        }
        PermissionX.init(activity)
            .permissions(Manifest.permission.RECORD_AUDIO)
            .request { allGranted, _, _ ->
                if (allGranted) callback()
            }
    }

    /**
     * 强制刷新麦位数据
     */
    fun forceUpdateSeatInfo() {
        // Wrapped in Event so each refresh request is handled once; postValue may be called from
        // any thread.
        forceUpdateLiveData.postValue(Event(true))
    }

    fun updateSeatLiveData() {
        // Reassigns the same list so observers and onSeatInfoChange fire again without the data
        // changing.
        val data = seatLiveData.value ?: return
        val notifyData = data
        seatLiveData.value = notifyData
        onSeatInfoChange?.invoke(notifyData)
    }

    /**
     * 根据麦序号获取麦位详情，没人返回null
     */
    fun targetSearInfo(index: Int): SeatInfo? {
        // Example: with 8 seats, index 8 or -1 returns null; a seat whose uid is 0 or below counts
        // as empty and also returns null.
        return if (index in 0 until (seatLiveData.value?.size ?: 0)) {
            seatLiveData.value?.get(index)?.let { if (it.uid > 0) it else null }
        } else {
            null
        }
    }

    fun onAudioUserJoined(uid: Int) {

    }

    fun onAudioUserMute(uid: Int, mute: Boolean) {

    }

    fun onAudioUserOffline(uid: Int) {

    }
}
