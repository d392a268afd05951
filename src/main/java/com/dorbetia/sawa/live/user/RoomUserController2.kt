/*
 * Keeps the audience and admin state of the joined live room and wraps the room's moderation calls
 * to the server. joinRoom resets the caches and loads the audience list, which feeds two uid-keyed
 * maps: an observable map of who is present now and a plain map of every user seen since joining.
 * Admin and role checks read the plain map, so users who have left still answer. The suspend
 * moderation calls run on the room scope, show a toast for the outcome and return the Result.
 * release cancels the mute timer and posts empty state.
 */
package com.dorbetia.sawa.live.user

import android.util.SparseArray
import androidx.core.util.forEach
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.api.ApiTools
import com.dorbetia.pk.arab.base.Action1
import com.dorbetia.pk.arab.bean.AudienceInfo
import com.dorbetia.pk.arab.bean.RoomInfo
import com.dorbetia.pk.arab.bean.toAudienceInfo
import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.manager.live2.CONTROLLER
import com.dorbetia.pk.arab.manager.live2.ControllerChain
import com.dorbetia.pk.arab.manager.live2.LifecycleLiveController
import com.dorbetia.pk.arab.mvi.Result
import com.dorbetia.pk.arab.network.Empty
import com.dorbetia.pk.arab.network.Network
import com.dorbetia.pk.arab.network.errorCode
import com.dorbetia.pk.arab.network.errorToast
import com.dorbetia.pk.arab.network.safeApiCall
import com.dorbetia.pk.arab.network.toResult
import com.dorbetia.pk.arab.utils.Toasty
import com.dorbetia.sawa.base.extension.getString
import com.dorbetia.sawa.live.LiveRoomScope
import com.dorbetia.sawa.live.model.RoomUserRole
import com.dorbetia.sawa.timer.TimestampUtils
import java.util.HashSet
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 房间用户数据管理
 */
class RoomUserController2(chain: ControllerChain) : LifecycleLiveController(chain) {
    companion object{
        /**
         * Passed to chain.error when joinRoom cannot load the initial audience list.
         */
        const val ERR_INIT_USERS = 1
    }
    /**
     * Created on first use, so no proxy is built until a request is actually made.
     */
    private val liveRoomUserApi by lazy {
        Network.proxy(LiveRoomUserApi::class.java)
    }

    // 房间人员
    private val inRoomAudiences: MutableLiveData<SparseArray<AudienceInfo>> = MutableLiveData()

    // 所有用户
    private val allAudiences = SparseArray<AudienceInfo>()

    // 房间管理员
    private val _roomAdminsLiveData = MutableLiveData<Set<Int>>()
    /**
     * Holds the uids whose cached audience has isAdmin set; rebuilt only by
     * notifyRoomAdminChanged, not by changeRoomAdmin.
     */
    val roomAdminsLiveData: LiveData<Set<Int>> = _roomAdminsLiveData

    // 禁言结束倒计时 job
    private var muteEndJob: Job? = null

    /**
     * Merges users into both maps by uid, so a user already present is replaced by the newer
     * object. The current SparseArray is changed in place and posted again so observers are told;
     * nothing happens before joining or for a null or empty list.
     */
    fun addAudiences(audiences: List<AudienceInfo>?) {
        if (!isJoined()) return
        if (audiences.isNullOrEmpty()) return
        val updateList = inRoomAudiences.value ?: SparseArray()
        audiences.forEach {
            updateList.put(it.uid, it)
            allAudiences.put(it.uid, it)
        }
        inRoomAudiences.postValue(updateList)
    }

    /**
     * 禁言聊天
     */
    suspend fun banUserChat(uid: Int, duration: Int): Result<Empty> {
        // With no room scope the method returns Success at once without calling the server.
        return withContext(LiveRoomScope.scope?.coroutineContext ?: return Result.Success(Empty())) {
            safeApiCall({ liveRoomUserApi.banUserChat(roomId, uid, duration).toResult() })
                .apply {
                    when (this) {
                        is Result.Error -> {
                            // A server-supplied toast text wins; otherwise error code 20119 picks
                            // the duration-limit message and any other code the generic
                            // mute-failure message.
                            Toasty.showShort(errorToast()
                                ?: if (errorCode() == 20119)
                                    getString(R.string.room_message_duration_over_limit)
                                else getString(R.string.room_mute_error))
                        }
                        is Result.Success -> {
                            Toasty.showShort(R.string.room_muted)
                        }
                    }
                }
        }
    }

    /**
     * Same flow as banUserChat, but on failure a toast appears only when the server supplied one.
     */
    suspend fun cancelBanUserChat(uid: Int): Result<Empty> {
        return withContext(LiveRoomScope.scope?.coroutineContext ?: return Result.Success(Empty())) {
            safeApiCall({ liveRoomUserApi.cancelBanUserChat(roomId, uid).toResult() })
                .apply {
                    when (this) {
                        is Result.Error -> {
                            errorToast()?.apply { Toasty.showShort(this) }
                        }
                        is Result.Success -> {
                            Toasty.showShort(R.string.room_cancel_mute)
                        }
                    }
                }
        }
    }

    /**
     * 踢出房间，只踢出房间，不踢下麦
     */
    suspend fun kickRoom(uid: Int, forever: Boolean, delAdmin: Boolean, addBlackList: Boolean): Result<Empty> {
        // On success nothing is shown, and the local audience maps are not changed here.
        return withContext(LiveRoomScope.scope?.coroutineContext ?: return Result.Success(Empty())) {
            safeApiCall({ liveRoomUserApi.kickRoom(roomId, uid, forever, delAdmin, addBlackList).toResult() })
                    .apply {
                        when (this) {
                            is Result.Error -> {
                                errorToast()?.apply { Toasty.showShort(this) }
                            }
                            is Result.Success -> {
                            }
                        }
                    }
        }
    }

    suspend fun changeRoomAdmin(uid: Int, set: Boolean): Result<Empty> {
        return withContext(LiveRoomScope.scope?.coroutineContext ?: return Result.Success(Empty())) {
            // set true calls setRoomAdmin, false calls unsetRoomAdmin; both go through the same
            // error handling below.
            safeApiCall({ if (set) liveRoomUserApi.setRoomAdmin(roomId, uid).toResult() else liveRoomUserApi.unsetRoomAdmin(roomId, uid).toResult() })
                .apply {
                    when (this) {
                        is Result.Error -> {
                            val toast = errorToast()
                            if (toast != null) {
                                Toasty.showShort(toast)
                            } else {
                                // Reached only when the error carries no toast text: 20000 shows
                                // the setting-success string, 20087 shows the exception's own
                                // message, and any other code shows the set or remove failure for
                                // the requested direction.
                                when(errorCode()) {
                                    20000 -> {
                                        Toasty.showShort(getString(R.string.setting_success))
                                    }
                                    20087 -> {
                                        Toasty.showShort(exception.message)
                                    }
                                    else -> {
                                        Toasty.showShort(getString(if (set) R.string.set_room_manager_failed else R.string.remove_room_manager_failed))
                                    }
                                }
                            }
                        }
                        is Result.Success -> {
                        }
                    }
                }
        }
    }

    override fun controller(): CONTROLLER = CONTROLLER.USERS

    fun getAudiencesSize(): Int {
        // Returns 0 before any list has been posted.
        return inRoomAudiences.value?.size() ?: 0
    }

    val inRoomLiveData: LiveData<SparseArray<AudienceInfo>>
        get() = inRoomAudiences

    /**
     * 某个用户是否在房间
     */
    fun isInRoom(uid: Int): Boolean {
        // Looks only at users currently present, not at allAudiences.
        val audience = inRoomAudiences.value?.get(uid) ?: return false
        return audience != null
    }

    /**
     * Whether the user is in this room's user list (the current user by default).
     */
    fun isInChatRoomUser(uid: Int = AccountManager.get().uid): Boolean = isInRoom(uid)

    /**
     * 获取某个用户信息
     */
    fun getRoomAudience(uid: Int): AudienceInfo? {
        var audience = inRoomAudiences.value?.get(uid)
        // The owner's uid equals roomId (see isRoomOwner), so an owner missing from the list falls
        // back to the room's mOwnerInfo; uid 0 or below never takes this path.
        if (audience == null && uid > 0 && room?.roomId == uid) {
            // 对主播自己的处理逻辑
            audience = room?.mOwnerInfo ?: return null
        }
        return audience
    }

    /**
     * Unlike getRoomAudience this reads allAudiences, so it still finds users who have left since
     * joining.
     */
    fun getAudience(uid: Int): AudienceInfo? {
        var audience: AudienceInfo? = allAudiences[uid]
        if (audience == null && uid > 0 && room?.roomId == uid) {
            // 对主播自己的处理逻辑
            audience = room?.mOwnerInfo
        }
        return audience
    }

    fun isRoomOwner(uid: Int = AccountManager.get().uid): Boolean {
        // A roomId of 0 means no room, so nobody counts as owner then.
        return roomId != 0 && uid == roomId
    }

    fun isRoomAdmin(uid: Int = AccountManager.get().uid): Boolean {
        // Relies on the cached audience; a user never loaded into allAudiences counts as not
        // admin.
        return getAudience(uid)?.isAdmin ?: false
    }

    fun isRoomOwnerOrAdmin(uid: Int = AccountManager.get().uid): Boolean {
        return isRoomOwner(uid) || isRoomAdmin(uid)
    }

    /**
     * The ban holds only while the current time in seconds is before banTo: with banTo 1000, a
     * timestamp of 999 gives true and 1000 gives false.
     */
    fun isBanChat(): Boolean {
        room ?: return false
        return room!!.forbidChat && TimestampUtils.getTimestampSeconds() < room!!.banTo
    }

    fun getUserRole(uid: Int = AccountManager.get().uid): RoomUserRole {
        // Checks run in order, so an owner who is also admin or on a seat is reported as OWNER,
        // and an admin on a seat as ADMIN.
        return when {
            isRoomOwner(uid) -> RoomUserRole.OWNER
            isRoomAdmin(uid) -> RoomUserRole.ADMIN
            chain.seatMic().isHostOnSeat(uid) -> RoomUserRole.HOST
            else -> RoomUserRole.AUDIENCE
        }
    }

    override fun joinRoom(roomId: Int, info: RoomInfo) {
        super.joinRoom(roomId, info)
        // Clears both caches before the fetch so nothing from a previous room survives into this
        // one.
        inRoomAudiences.postValue(SparseArray())
        allAudiences.clear()
        LiveRoomScope.scope?.launch {
            val result = safeApiCall({ liveRoomUserApi.getAudienceList(this@RoomUserController2.roomId, false).toResult() })
            when(result) {
                is Result.Success -> {
                    addAudiences(result.data.list.map { it.toAudienceInfo() })
                    val onlineCount = getAudiencesSize()
                    if (onlineCount > 0) {
                        // The live count is only updated when at least one user was loaded.
                        chain.room().updateLiveNumber(onlineCount)
                    }
                    // The message and seat controllers are told only after the list is in the
                    // caches, and the admin set is rebuilt from the new users last.
                    chain.message().onUserInitSuccess()
                    chain.seatMic().onUserInitSuccess()
                    notifyRoomAdminChanged()
                }
                is Result.Error -> {
                    Toasty.showShort(R.string.room_no_connect)
                    // Reports the failure to the chain under this controller's id together with
                    // Int.MIN_VALUE.
                    chain.error(controller(), ERR_INIT_USERS, Int.MIN_VALUE)
                }
            }
        }
    }

    /**
     * Refetches the full audience list, merges it into the caches and hands the fresh list to the
     * callback. Any failure, or a missing room scope, gives the callback an empty list; before
     * joining the callback is never called.
     */
    fun updateUsers(callback: Action1<List<AudienceInfo>>) {
        if (!isJoined()) return

        LiveRoomScope.scope?.launch {
            val result = safeApiCall({ liveRoomUserApi.getAudienceList(roomId, false).toResult() })
            when (result) {
                is Result.Success -> {
                    val audiences = result.data.list.map { it.toAudienceInfo() }
                    addAudiences(audiences)
                    callback.action(audiences)
                }
                is Result.Error -> {
                    callback.action(emptyList())
                }
            }
        } ?: callback.action(emptyList())
    }

    /**
     * 从所有用户中收集房间管理员并通知给UI层
     */
    fun notifyRoomAdminChanged(){
        val userIds = HashSet<Int>()
        // Scans allAudiences, so a departed user who was admin stays in the set: users 5 (admin),
        // 7 and 9 (admin) give {5, 9}.
        allAudiences.forEach { _: Int, audience ->
            if(audience.isAdmin) {
                userIds.add(audience.uid)
            }
        }
        _roomAdminsLiveData.postValue(userIds)
    }

    fun onUserMuteChanged(mute: Boolean, muteTo: Long) {
        if (!isJoined()) return
        room ?: return
        // The room's ban fields are updated for both mute and unmute; isBanChat reads them.
        room!!.forbidChat = mute
        room!!.banTo = muteTo
        if (mute) {
            // Any earlier timer is cancelled so only the latest mute end shows a toast. With
            // muteTo 90 seconds after now, the job waits 90,000 ms before the toast; a muteTo
            // already past shows nothing.
            muteEndJob?.cancel()
            muteEndJob = LiveRoomScope.scope?.launch {
                val duration = muteTo - TimestampUtils.getTimestampSeconds()
                if (duration > 0) {
                    delay(duration * 1000)
                    Toasty.showShort(R.string.room_mute_end)
                }
            }
        }
    }

    override fun release() {
        super.release()
        muteEndJob?.cancel()
        allAudiences.clear()
        // Empty values are posted rather than leaving stale ones, so observers drop the old room's
        // users and admins.
        inRoomAudiences.postValue(SparseArray())
        _roomAdminsLiveData.postValue(HashSet())
    }

    fun removeAudiences(audiences: List<AudienceInfo>?) {
        if (!isJoined()) return
        if (audiences.isNullOrEmpty()) return
        val updateList = inRoomAudiences.value ?: SparseArray()
        audiences.forEach {
            // Removal touches only the present-users map; allAudiences keeps the entry for later
            // lookups by getAudience and the admin checks.
            updateList.remove(it.uid)
        }
        inRoomAudiences.postValue(updateList)
    }

    fun fetchRoomUsers(callback: Action1<List<Int>>) {
        if (!isJoined()) return
        // Only passes the uid list to the callback; neither cache is touched.
        ApiTools.AudioLive.getUidList(roomId, false) { _, uids -> callback.action(uids) }
    }

    fun fetchUser(uid: Int) {
        fetchUsers(mutableListOf<Int>().apply { add(uid) })
    }

    fun fetchUsers(uids: List<Int>?) {
        if (!isJoined()) return
        // The fetched users are merged through addAudiences, which again skips a null or empty
        // result.
        ApiTools.AudioLive.getUsers(roomId, uids) { _, audiences -> addAudiences(audiences) }
    }


}
