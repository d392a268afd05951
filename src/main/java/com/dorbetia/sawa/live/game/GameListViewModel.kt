/*
 * Builds the list of game and activity entries shown to the current user in an audio room.
 * onLoadData requests the room's entries on the IO dispatcher and passes them to handleItems, and
 * a non-null result is also cached. handleItems keeps only entries that shouldAdd accepts and
 * turns each into a GameItem, RoomGameInfo or ActivityInfo, then sends them as RefreshGameItems.
 * onReduceState copies each action into ViewState. roomInfo must be set before handleItems runs,
 * because ownership and room type are read from it.
 */
package com.dorbetia.sawa.live.game

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.dorbetia.pk.arab.bean.ActivityInfo
import com.dorbetia.pk.arab.bean.RoomGameInfo
import com.dorbetia.pk.arab.bean.RoomInfo
import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.pk.arab.mvi.BaseAction
import com.dorbetia.pk.arab.mvi.BaseViewModel
import com.dorbetia.pk.arab.mvi.BaseViewState
import com.dorbetia.pk.arab.mvi.Event
import com.dorbetia.pk.arab.network.Network
import com.dorbetia.sawa.live.game.bomb.RoomGame
import com.dorbetia.sawa.live.status.RoomTypeStatus
import com.dorbetia.sawa.room.RoomStatusModel
import com.dorbetia.statussync.StatusSyncManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class GameListViewModel @Inject constructor() : BaseViewModel<GameListViewModel.ViewState, GameListViewModel.Action>(ViewState()){

    private val logTag = "GameListViewModel"

    /**
     * gameItems mixes GameItem, RoomGameInfo and ActivityInfo objects. Each click action puts its
     * item into a new Event, so clicking the same item twice still yields a new state value.
     */
    data class ViewState(
        val gameItems: List<Any> = emptyList(),
        val liveGameItem: Event<LiveGameItem>? = null,
        val activityInfo: Event<ActivityInfo>? = null,
        val roomGameInfo: Event<RoomGameInfo>? = null,
    ): BaseViewState

    sealed class Action: BaseAction {
        data class RefreshGameItems(val gameItems: List<Any>): Action()
        data class ClickLocalGameItem(val item: LiveGameItem): Action()
        data class ClickActivityItem(val item: ActivityInfo): Action()
        data class ClickRoomGameItem(val item: RoomGameInfo): Action()
    }

    /**
     * Lazy, so the Retrofit service is created on the first load rather than when the view model
     * is built.
     */
    private val gameListApi: GameListApi by lazy {
        Network.gsonConverterRetrofit.create(GameListApi::class.java)
    }

    var roomInfo: RoomInfo? = null

    override fun onLoadData() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val sessionKey = AccountManager.get().sessionKey
                // Falls back to room id 0 when no room is joined.
                val roomId = AudioRoomManager.get().room().room?.roomId ?: 0
                val result = gameListApi.roomGetActivityEntry(sessionKey, roomId)
                // If the result fails or has null items, nothing is sent and the cached list stays
                // as it was.
                if(result.isSuccess){
                    val resultData = result.data?.items
                    resultData?.run {
                        handleItems(this)
                        rawGameItems = this
                    }
                }
            }catch (e: Exception) {
                // Any exception, including a network failure, is only logged, and the shown list
                // is left unchanged.
                Log.e(logTag, e.message ?: "")
            }
        }
    }

    private var rawGameItems = emptyList<GameItem>()

    /**
     * Seat, ownership and room type are read once and used for every item. isRoomMast is true when
     * the room id equals the user's uid: with roomInfo.roomId 1001 and uid 1001 the user counts as
     * owner. When roomInfo is null, 0 is used for both the owner check and the status lookup.
     */
    fun handleItems(items: List<GameItem>) {
        val uid = AccountManager.get().uid
        val isInSeat = AudioRoomManager.get().seatMic().isUserOnSeat(uid)
        val isRoomMast = (roomInfo?.roomId ?: 0) == uid
        val roomType: RoomTypeStatus = StatusSyncManager.getStatusModel<RoomStatusModel>(roomInfo?.roomId ?: 0).roomType.get()
        val roomTypeId = roomType.id
        val resultList = mutableListOf<Any>()
        // This first pass only logs the hidden entries, so shouldAdd runs twice for each item.
        items.filter { !shouldAdd(it, isInSeat, isRoomMast, roomTypeId) }.forEach {
            Log.e(logTag, "hide ${it.mutex}=> mic=${it.mic}, role=${it.role}, roomType=${it.roomTypes} isInSeat=$isInSeat, isRoomMast=$isRoomMast roomTypeId=$roomTypeId")
        }
        items.filter { shouldAdd(it, isInSeat, isRoomMast, roomTypeId) }.forEach {
            // Four mutex kinds stay as raw GameItem objects. Six are turned into RoomGameInfo with
            // the matching RoomGame id, and ON_LINE becomes an ActivityInfo. An entry with any
            // other mutex is dropped even after it passes shouldAdd.
            when(it.mutex){
                GameMutexEnum.FINGER_GAME.value,
                GameMutexEnum.FRIEND_BROADCAST.value,
                GameMutexEnum.TURNTABLE.value,
                GameMutexEnum.DICE.value -> {
                    resultList.add(it)
                }
                GameMutexEnum.RANDOM_NUM.value -> {
                    resultList.add(RoomGameInfo(RoomGame.RANDOM_NUM.id, it.name, it.icon, it.level))
                }
                GameMutexEnum.OLD_FINGER.value -> {
                    resultList.add(RoomGameInfo(RoomGame.OLD_FINGER.id, it.name, it.icon, it.level))
                }
                GameMutexEnum.GIFT_FINGER.value -> {
                    resultList.add(RoomGameInfo(RoomGame.GIFT_FINGER.id, it.name, it.icon, it.level))
                }
                GameMutexEnum.BOMB.value -> {
                    resultList.add(RoomGameInfo(RoomGame.BOMB.id, it.name, it.icon, it.level))
                }
                GameMutexEnum.PK.value -> {
                    resultList.add(RoomGameInfo(RoomGame.PK.id, it.name, it.icon, it.level))
                }
                GameMutexEnum.BOX.value -> {
                    resultList.add(RoomGameInfo(RoomGame.BOX.id, it.name, it.icon, it.level))
                }
                GameMutexEnum.ON_LINE.value -> {
                    resultList.add(ActivityInfo().also { info->
                        info.name = it.name
                        info.picture = it.icon
                        info.link = it.link
                        info.openWay = it.openWay
                        info.type = it.jumpType
                    })
                }
                else -> {
                    Log.e(logTag, "skip:[${it.mutex}] ${it.name}")
                }
            }
        }
        // This is sent even when resultList is empty, which clears the shown list.
        postAction(Action.RefreshGameItems(resultList))
    }

    override fun onReduceState(viewAction: Action): ViewState {
        return when (viewAction) {
            is Action.RefreshGameItems -> state.copy(gameItems = viewAction.gameItems)
            is Action.ClickLocalGameItem -> state.copy(liveGameItem = Event(viewAction.item))
            is Action.ClickActivityItem -> state.copy(activityInfo = Event(viewAction.item))
            is Action.ClickRoomGameItem -> state.copy(roomGameInfo = Event(viewAction.item))
        }
    }

    fun refreshItems() {
        // Does nothing until a load has cached a non-empty list, and it makes no new request.
        if(rawGameItems.isNotEmpty()){
            handleItems(rawGameItems)
        }
    }

    /**
     * The checks run in order and return at the first failure: mic position (skipped for the
     * owner), then a missing or empty role, then room type, then role match. For example, a
     * non-owner who is off seat never sees a GameMicEnum.ONLINE entry.
     */
    fun shouldAdd(item: GameItem, isInSeat: Boolean, isRoomMast: Boolean, roomTypeId: Int): Boolean {

        // 房主不需要判断是否在麦
        if(!isRoomMast){
            // 不在麦用户排除只在麦上显示的游戏
            if(item.mic == GameMicEnum.ONLINE.value && !isInSeat){
                return false
            }
            // 在麦用户排除只在麦下显示的游戏
            if(item.mic == GameMicEnum.OFFLINE.value && isInSeat){
                return false
            }
        }

        // 排除角色为空
        if(item.role.isNullOrEmpty()){
            return false
        }
        // 是否是管理员
        val isAdmin: () -> Boolean = {
            AudioRoomManager.get().isAdmin(AccountManager.get().uid)
        }
        // 排除不适用的直播间类型
        val hasRoomType = item.roomTypes.isEmpty() || item.roomTypes.contains(roomTypeId)
        if(!hasRoomType){
            return false
        }
        // 是否是主持用户
        val isHost = AudioRoomManager.get().seatMic().isHostOnSeat(AccountManager.get().uid)
        // 角色是否匹配当前用户
        val roleResult: (role: Int) -> Boolean =  { role->
            when(role){
                GameRoleEnum.ALL.value -> {
                    true
                }
                GameRoleEnum.COMMON_USER.value -> {
                    !isRoomMast && !isAdmin() && !isHost
                }
                GameRoleEnum.HOST.value -> {
                    isHost
                }
                GameRoleEnum.ADMIN.value -> {
                    isAdmin()
                }
                GameRoleEnum.ROOM_MAST.value -> {
                    isRoomMast
                }
                else -> false
            }
        }
        // Matching any one listed role is enough. For example, role [COMMON_USER, HOST] is shown
        // to a user on the host seat, because HOST matches even though COMMON_USER does not.
        return item.role?.any { role->
            roleResult(role)
        } == true
    }

    /**
     * Each click helper sends an action, and onReduceState stores the item in the matching Event
     * field.
     */
    fun clickLocalGameItem(item: LiveGameItem) {
        sendAction(Action.ClickLocalGameItem(item))
    }
    fun clickActivityItem(item: ActivityInfo) {
        sendAction(Action.ClickActivityItem(item))
    }

    fun clickRoomGameItem(item: RoomGameInfo) {
        sendAction(Action.ClickRoomGameItem(item))
    }
}
