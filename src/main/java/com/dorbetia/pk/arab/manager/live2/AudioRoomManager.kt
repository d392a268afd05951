/*
 * Runs one audio live room session at a time. The singleton lazily creates one controller per
 * concern and returns each through the ControllerChain accessors, so controllers can reach their
 * siblings. joinRoom releases any previous room, starts audio first, loads the full status into
 * status sync, then joins the other controllers only if no error arrived during the join. Errors
 * from any controller close the room, and known audio or socket codes also show a toast.
 */
package com.dorbetia.pk.arab.manager.live2

import com.dorbetia.library.log.L
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.api.ApiTools
import com.dorbetia.pk.arab.base.Action2
import com.dorbetia.pk.arab.base.BaseApp
import com.dorbetia.pk.arab.base.GlobalContext
import com.dorbetia.pk.arab.bean.RoomInfo
import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.manager.Manager
import com.dorbetia.sawa.live.LiveRoomScope
import com.dorbetia.sawa.live.game.box.GameBoxController
import com.dorbetia.sawa.live.official.OfficialCustomerController
import com.dorbetia.sawa.live.pk.PKController
import com.dorbetia.sawa.live.seat.SeatMicController2
import com.dorbetia.sawa.live.user.RoomUserController2
import com.dorbetia.statussync.StatusSyncManager
import com.tencent.bugly.crashreport.CrashReport
import com.lorrelix.baselibrary.utils.AppUtils
import kotlin.jvm.JvmStatic

object AudioRoomManager : Manager(), ControllerChain {
    /**
     * True only while joinRoom is running; error() checks it to decide whether the current join
     * has failed.
     */
    var joining = false
    /**
     * Set true at the start of each join; an error reported while joining clears it, and joinRoom
     * then skips every controller after audio.
     */
    var joiningCorrect = false
    /**
     * Zero means no room; releaseRoom resets it, and joinRoom assigns it only after releasing.
     */
    var roomId = 0 //当前正在加入的或者自己已经加入的 roomId
    var uiEventListener: UIEventListener? = null
    /**
     * Each controller is created on first access and receives this object as its ControllerChain,
     * so it can call the other controllers through the accessors below.
     */
    val audioController: AudioController by lazy { AudioController(this) }
    val messageController: MessageController by lazy { MessageController(this) }
    val musicController: MusicController by lazy { MusicController(this) }
    val roomController: RoomController by lazy { RoomController(this) }
    val seatMicController: SeatMicController2 by lazy { SeatMicController2(this) }
    val socketController: SocketController by lazy {
        SocketController(this)
    }
    val userController2: RoomUserController2 by lazy {
        RoomUserController2(this)
    }
    val topUIController: TopUIController by lazy {
        TopUIController(this)
    }

    override fun socket(): SocketController {
        return socketController
    }

    override fun audio(): AudioController {
        return audioController
    }

    override fun seatMic(): SeatMicController2 {
        return seatMicController
    }

    override fun uiListener(): UIEventListener? {
        return uiEventListener
    }

    override fun users(): RoomUserController2 {
        return userController2
    }

    override fun topUI(): TopUIController {
        return topUIController
    }

    override fun message(): MessageController {
        return messageController
    }

    override fun music(): MusicController {
        return musicController
    }

    override fun room(): RoomController {
        return roomController
    }

    override fun consume(): ConsumeController {
        return consumeController
    }

    override fun resources(): ResourcesController {
        return resourcesController
    }

    override fun pk(): PKController {
        return pkController
    }

    override fun box(): GameBoxController {
        return boxController
    }

    override fun official(): OfficialCustomerController {
        return officialCustomerController
    }

    val consumeController: ConsumeController by lazy {
        ConsumeController(this)
    }
    val resourcesController: ResourcesController by lazy {
        ResourcesController(this)
    }
    val pkController by lazy {
        PKController(this)
    }

    val boxController by lazy {
        GameBoxController(this)
    }
    val officialCustomerController by lazy {
        OfficialCustomerController(this)
    }
    /**
     * themeController is reached only through theme() and is not part of the join or release
     * sequences; officialCustomerController is not in them either.
     */
    val themeController by lazy {
        ThemeController(this)
    }

    fun theme(): ThemeController {
        return themeController
    }

    /**
     * Every error closes the room and logs it. A toast appears only for AUDIO with appError 4,
     * showing channel_init_error with innerError filled in, or for SOCKET with appError 1, showing
     * socket_timeout. Any other pair just closes and logs.
     */
    override fun error(controller: CONTROLLER, appError: Int, innerError: Int) {
        //退出房间 和 错误提示
        val onError = { //todo 这里应该手动同一 error 提示
            if (joining) {
                // Clearing this stops joinRoom from joining the remaining controllers after an
                // error during the join.
                joiningCorrect = false
            }
            closeRoom()
            log(controller, "error:$appError,$innerError", null)

            // todo 正确的错误处理
            val msg = BaseApp.sApp.getString(R.string.network_error_label)
            when (controller) {
                CONTROLLER.AUDIO -> {
                    // 音频的错误
                    if (appError == 4) {
                        val tip = BaseApp.sApp.getString(R.string.channel_init_error, innerError)
                        AppUtils.showLongToast(BaseApp.sApp, tip)
                    }
                }
                CONTROLLER.SOCKET -> {
                    // socket 的错误
                    if (appError == 1) {
                        val tip = BaseApp.sApp.getString(R.string.socket_timeout)
                        AppUtils.showLongToast(BaseApp.sApp, tip)
                    }
                }
                else -> {
                }
            }
        }
        // The lambda runs at once, so the room is already closed when error() returns.
        onError.invoke()
    }

    override fun event(controller: CONTROLLER, appEvent: Int, innerEvent: Int) {
        log(controller, "event:$appEvent,$innerEvent", null)
    }

    override fun warn(controller: CONTROLLER, appWarn: Int, innerWarn: Int) {
        log(controller, "warn:$appWarn,$innerWarn", null)
    }

    override fun log(controller: CONTROLLER, msg: String, t: Throwable?) {
        // The ${'$'} part writes a literal dollar sign before the throwable, which prints as
        // "null" when t is absent.
        L.i("AudioRoom", "${controller.name} $msg ${'$'}$t")
    }

    override fun onLogout() {
        // Logging out also leaves and releases any open room.
        closeRoom()
    }

    fun checkRoom(roomId: Int, callback: Action2<Int, Boolean>?) {
        ApiTools.AudioLive.checkRoomApi(roomId, callback)
    }

    /**
     * 关闭房间
     */
    fun closeRoom() {
        // The UI leaves and its listener is detached before the controllers are released.
        leaveRoomPage()
        releaseRoom()
    }

    fun isJoined(): Boolean {
        return audioController.isJoined()
    }

    fun joinRoom(room: RoomInfo) {
        // Joining the same room is skipped only while audio reports it is joined; with the same id
        // but no audio join, the full rejoin runs.
        if (isJoined() && roomId == room.roomId) {
            return
        }
        // Releasing first sets roomId to 0, so the new id must be assigned after this call.
        releaseRoom()
        CrashReport.putUserData(GlobalContext.get(), "RoomID", room.roomId.toString())
        roomId = room.roomId
        L.i("AudioRoom", "join room:$roomId")
        joining = true
        joiningCorrect = true

        // Audio joins before the joiningCorrect check, so an audio error during the join keeps the
        // other controllers from joining.
        audioController.joinRoom(room.roomId, room)

        // 初始化 status sync
        room.roomFullStatus?.let {
            // A failure here is only printed and does not stop the join.
            try {
                StatusSyncManager.updateStatusFull(it)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // 初始其他
        if (joiningCorrect) {
            // 优先初始化接口域
            LiveRoomScope.joinRoom(room.roomId, room)
            // The controllers join in this order after LiveRoomScope. The seat-info callback to
            // the socket is set again on each successful join.
            messageController.joinRoom(room.roomId, room)
            musicController.joinRoom(room.roomId, room)
            roomController.joinRoom(room.roomId, room)
            seatMicController.joinRoom(room.roomId, room)
            socketController.joinRoom(room.roomId, room)
            userController2.joinRoom(room.roomId, room)
            topUIController.joinRoom(room.roomId, room)
            consumeController.joinRoom(room.roomId, room)
            resourcesController.joinRoom(room.roomId, room)
            pkController.joinRoom(room.roomId, room)
            boxController.joinRoom(room.roomId, room)
            //绑定事件
            seatMicController.onSeatInfoChange = {
                socketController.onSeatInfoChange(it)
            }
        }

        // This is cleared whether the join succeeded or not, so later errors no longer touch
        // joiningCorrect.
        joining = false
    }

    /**
     * 退出房间界面
     */
    fun leaveRoomPage() {
        // The listener is told to leave before it is removed. It always equals itself, so removal
        // always clears it.
        uiEventListener?.leavePage()
        removeEventListener(uiEventListener)
    }

    /**
     * 释放房间
     */
    fun releaseRoom() {
        // The old id is logged before it is reset.
        L.i("AudioRoom", "release room:${roomId}")
        roomId = 0
        messageController.release()
        musicController.release()
        roomController.release()
        seatMicController.release()
        socketController.release()
        userController2.release()
        topUIController.release()
        consumeController.release()
        // Audio is released after most controllers here, although it joins first in joinRoom.
        audioController.release()
        resourcesController.release()
        pkController.release()
        boxController.release()
        LiveRoomScope.release()
        // This resets the crash-report room tag that joinRoom set to the room id.
        CrashReport.putUserData(GlobalContext.get(), "RoomID", "NULL")
    }

    fun setEventListener(listener: UIEventListener?) {
        this.uiEventListener = listener
    }

    fun removeEventListener(listener: UIEventListener?) {
        // A screen that removes an older listener does not clear a newer one that has replaced it.
        if (uiEventListener == listener) {
            uiEventListener = null
        }
    }

    /**
     * 判断用户是否为房主、管理员或在座的主持
     */
    fun isRoomOwnerOrAdminOrHost(uid: Int = AccountManager.get().uid): Boolean {
        // When uid is omitted, the current account's uid is used. A user passes as an owner or
        // admin, or as a host on a seat.
        return userController2.isRoomOwnerOrAdmin(uid) || seatMicController.isHostOnSeat(uid)
    }

    /**
     * 判断用户是否为房间管理员
     */
    fun isAdmin(uid: Int): Boolean {
        return userController2.isRoomAdmin(uid)
    }

    /**
     * This lets Java callers reach the singleton through a static get().
     */
    @JvmStatic
    fun get(): AudioRoomManager {
        return this
    }

}
