/*
 * Drives every way into an audio room: optionally creating the room, checking call state and
 * creatability, calling the join endpoint, then opening the live screen or turning a failure code
 * into UI feedback. Entry goes through enterRoom, which either reuses an already joined room or
 * goes via preJoinRoom to joinRoom and requestJoinRoom. Creation goes through
 * ensureToCreateAndJoinRoom, which calls requestJoinRoom directly. Every network path ends in
 * handleJoinRoomResult, which either calls enterAudioLiveRoom or reports the failure. All UI work,
 * loading state, coroutines and permission checks are delegated to the Listener, and
 * createRoomStatus carries the server's creatability result from preJoinRoom to
 * enterAudioLiveRoom.
 */
package com.dorbetia.sawa.live.audio

import android.content.Intent
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.base.Action
import com.dorbetia.pk.arab.base.BaseApp
import com.dorbetia.pk.arab.bean.RoomInfo
import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.manager.EventReporter
import com.dorbetia.pk.arab.manager.call.PhoneCallManager
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.pk.arab.network.Network
import com.dorbetia.pk.arab.room.RoomSaDataUtils
import com.dorbetia.pk.arab.ui.audio2.AudioLiveActivity
import com.dorbetia.pk.arab.ui.audio2.AudioLiveEntry
import com.dorbetia.pk.arab.utils.Toasty
import com.dorbetia.pk.arab.utils.Utils
import com.dorbetia.sawa.api.RoomApi
import com.dorbetia.sawa.base.extension.getString
import com.dorbetia.sawa.base.network.ServerException
import com.dorbetia.sawa.room.RoomStatusModel
import com.dorbetia.sawa.room.StatusSyncInit
import com.dorbetia.sawa.widget.dialog.CommDialog
import com.dorbetia.statussync.StatusSyncManager
import com.blankj.utilcode.util.ActivityUtils
import com.tencent.mmkv.MMKV
import kotlin.math.max

/**
 * The listener hosts every UI effect, so this class can be driven from any screen that implements
 * it.
 */
class JoinRoomUseCase(val listener: Listener) {
    companion object {
        /**
         * Intent extra keys written by enterAudioLiveRoom for the live activity.
         */
        const val KEY_ROOM_INFO = "room_info"
        const val KEY_USER_TIPS = "user_tips"
        const val KEY_IS_NEW_ROOM = "is_new_rrom"
    }
    /**
     * 进房来源
     */
    var entrySource: AudioLiveEntry? = null

    /**
     * Proxy built on first use without synchronization, shared by every request below.
     */
    private val roomApi by lazy(LazyThreadSafetyMode.NONE) {
        Network.proxy(RoomApi::class.java)
    }

    // 房间更新提示缓存
    // key: 房主id value:是否弹出过更新提示
    val roomUpdateTipsCache: MMKV by lazy(LazyThreadSafetyMode.NONE) {
        // Persistent store keyed by room id as a string; a true value means the update tip was
        // already attached for that room, so it is added at most once per room.
        MMKV.mmkvWithID("create_room_status_cache")
    }

    // 创建房间并进入房间
    fun ensureToCreateAndJoinRoom(roomId: Int, name: String, roomTypeIndex: Int) {
        // An empty name does nothing: no loading is shown and no request is sent.
        if (name.isNotEmpty()) {
            listener.showLoading()
            listener.launchUI {
                try {
                    val resp = roomApi.createRoom(name, 0)
                    if (resp.isSuccess) {
                        // The join uses an empty password and needRoomerIn false, and passes
                        // roomTypeIndex so requestJoinRoom reports the open-room result.
                        requestJoinRoom(roomId, "", false, true, roomTypeIndex)
                    } else {
                        // 创建房间失败
                        val message = resp.message ?: ""
                        val toast = resp.toast ?: ""
                        // Creation failures reuse the join error handling with no RoomInfo, so the
                        // server's result code picks the branch there.
                        handleJoinRoomResult(roomId, null, resp.result, message, toast, true, false)
                    }
                } catch (e: Exception) {
                    // -2 marks a local exception; it matches no specific case, so
                    // handleJoinRoomResult falls to its generic failure branch.
                    e.printStackTrace()
                    // 创建房间失败
                    handleJoinRoomResult(roomId, null, -2, "", "", true, false)
                }
            }
        }
    }

    // 进入房间页面
    fun enterAudioLiveRoom(roomInfo: RoomInfo, isCreateRoom: Boolean) {
        val intent = Intent(BaseApp.sApp, AudioLiveActivity::class.java)
        intent.putExtra(KEY_ROOM_INFO, roomInfo)
        // A newly created room always gets the tip flag and is marked in the cache first, so the
        // owner check below cannot add the tip a second time.
        if (isCreateRoom){
            intent.putExtra(KEY_USER_TIPS, true)
            intent.putExtra(KEY_IS_NEW_ROOM, isCreateRoom)
            roomUpdateTipsCache.putBoolean(roomInfo.roomId.toString(), true)
        }
        // An owner entering an existing room gets the tip once, only when the last creatability
        // check returned status 2 and the cache has no entry yet.
        if (roomInfo.roomId == AccountManager.get().uid
            && createRoomStatus == 2
            && !roomUpdateTipsCache.getBoolean(roomInfo.roomId.toString(), false)) {
            intent.putExtra(KEY_USER_TIPS, true)
            roomUpdateTipsCache.putBoolean(roomInfo.roomId.toString(), true)
        }
        listener.startAudioLiveActivity(intent)
        // Entry analytics are sent only for existing rooms; the status model is cast to
        // RoomStatusModel to read the room's type and label ids.
        if (!isCreateRoom) {
            val isMyRoom = roomInfo.roomId == AccountManager.get().uid
            val roomStatus = StatusSyncManager.getStatusModel(roomInfo.roomId) as RoomStatusModel
            val typeId = roomStatus.roomType.get().id
            val labelId = roomStatus.roomLabel.get().id
            RoomSaDataUtils.onEnterRoom(typeId.toString(), isMyRoom, entrySource,
                roomInfo.liveNumber,
                roomInfo.roomId,
                roomInfo.mOwnerInfo.uid,
                labelId.toString())
        }
    }

    /**
     * 自己房间的可创建状态
     */
    var createRoomStatus: Int = 0

    fun enterRoom(roomId: Int, entrySource: AudioLiveEntry? = null, needRoomerIn: Boolean = true) {
        // An active call blocks entry, and the host is finished rather than left waiting.
        val currState = PhoneCallManager.get().state
        // 如果有来电，先离开
        if (currState != PhoneCallManager.State.DEFAULT) {
            Toasty.showLong(R.string.in_call_cannot_join_room)
            listener.finish()
            return
        }

        // Room id 0 is treated as having no room to enter.
        if (roomId == 0) {
            listener.finish()
            return
        }

        this.entrySource = entrySource
        val controller = AudioRoomManager.get().room()
        // Re-entering the room the controller has already joined skips the network and reuses its
        // RoomInfo; a joined controller with no RoomInfo is treated as a failure.
        if (controller.isJoined) {
            if (controller.roomId == roomId) {
                val roomInfo = controller.room
                if (roomInfo != null) {
                    val isMyRoom = (AccountManager.get().uid == roomId)
                    if (isMyRoom) {
                        // The owner's own room needs recorder permission first; the action runs
                        // only through the listener's permission flow.
                        listener.checkRecorderPermission(Action { enterAudioLiveRoom(roomInfo, false) })
                    } else {
                        enterAudioLiveRoom(roomInfo, false)
                    }
                } else {
                    Toasty.showLong(R.string.join_room_failed)
                    listener.finish()
                }
            } else {
                preJoinRoom(roomId, needRoomerIn)
            }
        } else {
            preJoinRoom(roomId, needRoomerIn)
        }
    }

    /**
     * Loading is hidden first on every path. Success needs both result code 0 and non-null
     * RoomInfo, so a 0 code with no data falls into the generic failure branch.
     */
    fun handleJoinRoomResult(rid: Int, info: RoomInfo?, errorCode: Int, message: String, toast: String, isCreateRoom: Boolean, needRoomerIn: Boolean) {
        listener.hideLoading()
        val uid = AccountManager.get().uid
        val isMyRoom = (rid == uid)
        if (errorCode == 0 && info != null) {
            if (isMyRoom) {
                listener.checkRecorderPermission(
                    Action { enterAudioLiveRoom(info, isCreateRoom) })
            } else {
                enterAudioLiveRoom(info, isCreateRoom)
            }
        } else if (errorCode == 10001) {
            // Not-found shows a dialog on the top activity, does not finish the host, and returns
            // before any failure event is built or reported.
            val currActivity = ActivityUtils.getTopActivity()
            if (currActivity.isFinishing || currActivity.isDestroyed) return
            CommDialog.newBuilder(ActivityUtils.getTopActivity())
                .setContent(getString(R.string.travel_room_not_found))
                .setSmallSize(true)
                .setCanceledOnTouchOutside(true)
                .addItem(CommDialog.Item(getString(R.string.confirm), CommDialog.Style.HIGHLIGHT) { dialog ->
                    dialog.dismiss()
                })
                .create()
                .show()
            return
        } else {
            // One failure event is built per result and sent by event.report() after the when,
            // including for branches that set no str1.
            val event = EventReporter.get()
                .create("VoiceRoom_enter_fail")
                .int1(rid)
                .int3(errorCode)

            when (errorCode) {
                20020 -> {
                    // 密码错误
                    event.str1("password error")
                    Toasty.showLong(R.string.room_password_wrong)
                    listener.finish()
                }
                20102 -> {
                    // Room has no owner
                    if (isMyRoom) {
                        // The owner is offered creation instead of an error; other users are told
                        // the join failed.
                        listener.showCreateAndJoinRoomDialog(rid, false)
                    } else {
                        event.str1("join other not exit room:$message")
                        Toasty.showLong(R.string.join_room_failed)
                        listener.finish()
                    }
                }
                20021 -> {
                    // room ban
                    event.str1("room ban")
                    // The message carries the ban length in seconds; -1 means a permanent ban.
                    val banTime = Utils.parseInt(message, -1)
                    if (banTime == -1) {
                        Toasty.showLong(R.string.room_banned_forever)
                    } else {
                        // Examples: 7200 shows 2 hours and 5400 shows 1 hour, because integer
                        // division rounds down; 90 shows 1 minute, and 30 also shows 1 minute
                        // because of the max with 1.
                        val banTip = if (banTime >= 3600) {
                            BaseApp.sApp.getString(R.string.room_banned_hours, banTime / 3600)
                        } else {
                            BaseApp.sApp.getString(R.string.room_banned_minutes, max(banTime / 60, 1))
                        }
                        Toasty.showLong(banTip)
                    }
                    listener.finish()
                }
                20088 -> {
                    // Codes 20088, 20038 and 20024 keep the host open so the user can act on the
                    // dialog.
                    listener.showUserLevelTooLowDialog(message)
                }
                20038 -> {
                    Toasty.showLong(R.string.room_closed)
                    listener.showCreateAndJoinRoomDialog(rid, false)
                }
                20024 -> {
                    event.str1("need password")
                    listener.showInputPasswordDialog(rid, needRoomerIn)
                }
                else -> {
                    // 20083 always uses the local room-full text; other codes use the server
                    // toast, or the generic failure text when the toast is empty.
                    val showToast = if (errorCode == 20083) {
                        BaseApp.sApp.getString(R.string.room_full)
                    } else {
                        toast.ifEmpty {
                            BaseApp.sApp.getString(R.string.join_room_failed)
                        }
                    }
                    Toasty.showShort(showToast)
                    event.str1("other:$message")
                    listener.finish()
                }
            }
            event.report()
        }
    }

    /**
     * StatusSyncInit.init() runs before every join request. roomTypeIndex is null, so no open-room
     * report is sent.
     */
    fun joinRoom(roomId: Int, pwd: String, needRoomerIn: Boolean) {
        StatusSyncInit.init()
        listener.showLoading()
        requestJoinRoom(roomId, pwd, needRoomerIn, false,null)
    }

    fun preJoinRoom(roomId: Int, needRoomerIn: Boolean) {
        // 进自己房间前先检查房间的可创建状态
        if (roomId == AccountManager.get().uid) {
            listener.showLoading()
            listener.launchUI {
                try {
                    val resp = roomApi.roomCreateAble(AccountManager.get().sessionKey)
                    if (resp.isSuccess) {
                        val data = resp.data
                        if (data != null) {
                            // Stored before branching so enterAudioLiveRoom can later decide
                            // whether to show the owner tip.
                            createRoomStatus = data.status
                            when (data.status) {
                                // Status 0 opens the name panel with no level limit; status 1
                                // opens the same dialog in level-limit mode.
                                0 -> {
                                    //display name panel
                                    listener.hideLoading()
                                    listener.showCreateAndJoinRoomDialog(roomId, false)
                                }
                                1 -> { // 等级限制
                                    listener.hideLoading()
                                    listener.showCreateAndJoinRoomDialog(roomId, true)
                                }
                                2 -> {
                                    val joinAction = Action { joinRoom(roomId, "", true) }
                                    // When checkRecorderPermission returns true, loading stays
                                    // visible because joinRoom will run and handleJoinRoomResult
                                    // hides it. When it returns false, loading is hidden here.
                                    if (!listener.checkRecorderPermission(joinAction)) {
                                        listener.hideLoading()
                                    }
                                }
                                else -> {
                                    listener.hideLoading()
                                    // Any other status shows the server's reason text.
                                    Toasty.showShort(data.reason)
                                }
                            }
                        }
                    } else {
                        listener.hideLoading()
                        Toasty.showShort(R.string.join_room_failed)
                        EventReporter.get()
                            .create("VoiceRoom_enter_fail")
                            .str1("check room fail ${ServerException(resp.error)}")
                            .report()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    listener.hideLoading()
                    Toasty.showShort(R.string.join_room_failed)
                    EventReporter.get()
                        .create("VoiceRoom_enter_fail")
                        .str1("check room fail $e")
                        .report()
                }
            }
        } else {
            // Non-owners skip the check and join with an empty password.
            joinRoom(roomId, "", needRoomerIn)
        }
    }

    fun requestJoinRoom(roomId: Int, pwd: String, needRoomerIn: Boolean, isCreateRoom: Boolean, roomTypeIndex: Int?) {
        listener.launchUI {
            try {
                // The server result code, not an exception, carries join failures; only thrown
                // exceptions reach the catch.
                val resp = roomApi.joinRoom(roomId, pwd, needRoomerIn)
                val roomInfo = resp.data
                val message = resp.message ?: ""
                val toast = resp.toast ?: ""
                // The open-room report goes out only for creation flows that supplied a room type
                // index, with success meaning result 0.
                if (isCreateRoom && roomTypeIndex != null) {
                    // 上报开播结果
                    RoomSaDataUtils.onOpenRoom(
                        RoomInfo.getRoomTypeNameByLabel(roomTypeIndex),
                        resp.result == 0,
                        message
                    )
                }
                handleJoinRoomResult(roomId, roomInfo, resp.result, message, toast, isCreateRoom,  needRoomerIn)
            } catch (e: Exception) {
                e.printStackTrace()
                if (isCreateRoom && roomTypeIndex != null) {
                    // 上报开播结果
                    RoomSaDataUtils.onOpenRoom(
                        RoomInfo.getRoomTypeNameByLabel(roomTypeIndex),
                        false,
                        ""
                    )
                }
                // Exceptions are mapped to code -2 with no RoomInfo, which lands in the generic
                // failure toast and finish.
                handleJoinRoomResult(roomId, null, -2, "", "", isCreateRoom,  needRoomerIn)
            }
        }
    }

    interface Listener {
        fun showCreateAndJoinRoomDialog(roomId: Int, isLevelLimit: Boolean)
        fun showInputPasswordDialog(roomId: Int, needRoomerIn: Boolean)
        /**
         * Returns whether the action will be run. preJoinRoom uses false to hide its loading
         * indicator.
         */
        fun checkRecorderPermission(action: Action): Boolean
        /**
         * Runs the suspend block in the host's UI coroutine scope; every network call in this
         * class goes through it.
         */
        fun launchUI(action: suspend () -> Unit)
        fun startAudioLiveActivity(intent: Intent)

        fun finish()

        fun showLoading()
        fun hideLoading()

        fun showUserLevelTooLowDialog(message: String)
    }
}
