/*
 * Keeps the socket side of a live room running. On join it starts a worker HandlerThread,
 * registers for a fixed set of socket commands and connection changes, sends a join message and
 * starts a heartbeat timer. Release undoes each of these. Each incoming message is posted with its
 * command and JSON to SocketControllerCommandRunnable on the worker thread. The public handle
 * methods decode payloads and pass the results to the chain's top UI, message list or UI listener.
 * The timer and its HTTP callbacks share mLastBeatTs to decide when to report ERR_BEAT_TIMEOUT.
 */
package com.dorbetia.pk.arab.manager.live2

import android.os.Handler
import android.os.HandlerThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorbetia.library.log.L
import com.dorbetia.pk.arab.api.ApiManager
import com.dorbetia.pk.arab.bean.ApiResult
import com.dorbetia.pk.arab.bean.RoomInfo
import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.manager.ConnectionManager
import com.dorbetia.pk.arab.manager.live2.entity.JoinRoomData
import com.dorbetia.pk.arab.manager.live2.entity.QuitRoomData
import com.dorbetia.pk.arab.manager.live2.entity.RoomFollowRsp
import com.dorbetia.pk.arab.manager.live2.entity.RoomTravelUpgradeRsp
import com.dorbetia.pk.arab.mvi.Event
import com.dorbetia.pk.arab.ui.audio2.bean.RoomFollowVisible
import com.dorbetia.sawa.base.utils.Json
import com.dorbetia.sawa.live.game.bomb.RoomGame
import com.dorbetia.sawa.live.reactive.ReactiveDialogModel
import com.dorbetia.sawa.live.seat.data.SeatInfo
import com.dorbetia.statussync.StatusSyncManager
import kotlinx.serialization.decodeFromString
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Timer
import java.util.TimerTask

/**
 * Socket 控制器
 */
class SocketController(chain: ControllerChain?): ApiLiveController(chain!!), ConnectionManager.MessageHandler, ConnectionManager.OnConnectionStateChangedListener {
    /**
     * Only handleReactiveDialogPush writes this; outside code sees it read-only through
     * reactiveDialogLiveData.
     */
    private val _reactiveDialogLiveData = MutableLiveData<Event<ReactiveDialogModel>>()
    val reactiveDialogLiveData: LiveData<Event<ReactiveDialogModel>> = _reactiveDialogLiveData
    /**
     * Time in ms of the last successful heartbeat, first set at join and reset to 0 on release;
     * failed beats measure their gap from it.
     */
    private var mLastBeatTs = 0L
    private var mBeatTask: TimerTask? = null
    private var mBeatTimer: Timer? = null
    /**
     * Worker thread for socket messages. It is created on join and quit in release; while it is
     * null, onMessage drops messages.
     */
    private var thread: HandlerThread? = null
    private var threadHandler: Handler? = null
    override fun controller(): CONTROLLER {
        return CONTROLLER.SOCKET
    }
    override fun joinRoom(roomId: Int, info: RoomInfo) {
        super.joinRoom(roomId, info)
        // The thread is created only when absent, so a repeated join reuses the running thread.
        if (thread == null) {
            thread = HandlerThread("Socket Thread")
            thread!!.start()
            threadHandler = Handler(thread!!.looper)
        }
        //注册 Socket 消息监听
        ConnectionManager.get().addMessageHandler(this,
            1025,
            1091,
            1081,
            1121,
            11000,
            11002,
            11006,
            11008,
            118,
            1200,
            1201,
            1300,
            1163,
        )
        ConnectionManager.get().addOnConnectionStateChangedListener(this)
        mBeatTimer = Timer()
        val task = BeatTask()
        mBeatTask = task
        // The first beat runs at once (delay 0), then every BEAT_INTERVAL, which is 15 s.
        mBeatTimer?.schedule(task, 0, BEAT_INTERVAL.toLong())
        // Starts the failure window at join, so early failed beats are measured from here.
        mLastBeatTs = System.currentTimeMillis()
        L.i(TAG, "socket join room:" + info.roomId)
        // Join is sent as command 1046 with a JoinRoomData payload; onConnectionStateChanged
        // resends the same message after a reconnect.
        ConnectionManager.get().sendObjectMessage(1046, JoinRoomData(info.roomId))

    }
    /**
     * Runs on the Timer thread each period. It sends a room heartbeat with the current session key
     * and roomId, and registers the call with addCall. Both callbacks remove it with removeCall.
     */
    private inner class BeatTask : TimerTask() {
        override fun run() {
            val sessionKey = AccountManager.get().sessionKey
            val call = ApiManager.get().sendRoomHeartBeat(sessionKey, roomId)
            addCall(call)
            call.enqueue(object : Callback<ApiResult<*>> {
                override fun onResponse(
                    call: Call<ApiResult<*>>,
                    response: Response<ApiResult<*>>
                ) {
                    // A beat counts as successful only with an HTTP success, a non-null body and
                    // body.isSucceed; any other reply goes to the timeout check.
                    val succeed = response.isSuccessful && response.body() != null && response.body()!!.isSucceed
                    if (succeed) {
                        mLastBeatTs = System.currentTimeMillis()
                    } else if (System.currentTimeMillis() - mLastBeatTs > MAX_BEAT_SPA) {
                        chain.error(controller(), ERR_BEAT_TIMEOUT, Int.MIN_VALUE)
                    }
                    removeCall(call)
                }
                override fun onFailure(call: Call<ApiResult<*>>, t: Throwable) {
                    // A cancelled call never reports a timeout.
                    if (!call.isCanceled) {
                        if (System.currentTimeMillis() - mLastBeatTs > MAX_BEAT_SPA) {
                            chain.error(controller(), ERR_BEAT_TIMEOUT, Int.MIN_VALUE)
                        }
                    }
                    removeCall(call)
                }
            })
        }
    }
    /**
     * 网络连接状态改变时调用
     */
    override fun onConnectionStateChanged(isConnected: Boolean) {
        // The join is resent only on reconnect while a room is set; losing the connection itself
        // sends nothing.
        if (isConnected && room != null) {
            ConnectionManager.get().sendObjectMessage(1046, JoinRoomData(room!!.roomId))
        }
    }
    override fun onMessage(cmd: Int, json: String) {
        // The ?. drops the message when threadHandler is null, that is before join or after
        // release.
        threadHandler?.post(SocketControllerCommandRunnable(this, json, cmd))
    }
    fun onSeatInfoChange(info: List<SeatInfo>) {
        // Keeps only seats that are occupied (uid > 0) or locked; for each one the top UI hides
        // the invite prompt for that seat number and type.
        val list = mutableListOf<SeatInfo>()
        for (seat in info) {
            if (seat.uid > 0 || seat.isLock) {
                list.add(seat)
            }
        }
        for (data in list) {
            if (roomId == roomId) {
                chain.topUI().hideInvitedToSiteSeat(data.seat,data.type.type)
            }
        }
    }
    fun handleReactiveDialogPush(data: String) {
        // decodeFromString throws on malformed data, and nothing in this method catches it.
        val model = Json.default.decodeFromString<ReactiveDialogModel>(data)
        // ttl is in seconds and validTimeStamp is absolute milliseconds. For example, ttl 30 at time T
        // gives T + 30000. postValue allows this call from a non-main thread.
        _reactiveDialogLiveData.postValue(Event(model.copy(validTimeStamp = System.currentTimeMillis() + model.ttl * 1000)))
    }
    /**
     * 房间内粉丝透出
     */
    fun handleRoomFollowRsp(data: String) {
        // Ignored when not joined; unlike the game and travel handlers, this one does not check
        // roomId.
        if (!isJoined()) return
        val model = Json.default.decodeFromString<RoomFollowRsp>(data)
        chain.message().insertMessage(RoomFollowVisible(model))
    }
    /**
     * socket 直接下发房间玩游戏
     */
    fun handleRoomPlayGame(data: String) {
        if (!isJoined() || roomId == 0) return
        try {
            val json = JSONObject(data)
            // Expects {"gaming_status":{"game_id":n}}. Bad JSON or a missing key throws
            // JSONException, which the catch below handles, so no listener is called.
            val gameId = json.getJSONObject("gaming_status").getInt("game_id")
            // The listener hears about every game id; for the bomb game,
            // SocketControllerStatusRunnable is also handed to StatusSyncManager.
            chain.uiListener()?.onStartGame(gameId)
            if (gameId == RoomGame.BOMB.id) {
                //开始炸弹游戏
                StatusSyncManager.runTask(SocketControllerStatusRunnable(this, json))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * 房间内去旅游升级
     */
    fun handleRoomTravelUpgrade(data: String) {
        if (!isJoined() || roomId == 0) return
        // Decoding errors here are not caught and reach the caller.
        val model = Json.default.decodeFromString<RoomTravelUpgradeRsp>(data)
        chain.uiListener()?.onRoomTravelUpgrade(model)
    }
    override fun release() {
        // The quit message (command 1048, QuitRoomData) goes out first, while room is still
        // readable and before super.release.
        room?.let {
            L.i(TAG, "socket release room:" + it.roomId)
            ConnectionManager.get().sendObjectMessage(1048, QuitRoomData(it.roomId))
        }
        ConnectionManager.get().removeMessageHandler(this)
        ConnectionManager.get().removeOnConnectionStateChangedListener(this)
        if (mBeatTask != null) {
            mBeatTask!!.cancel()
        }
        mBeatTask = null
        if (mBeatTimer != null) {
            mBeatTimer!!.cancel()
        }
        mBeatTimer = null
        mLastBeatTs = 0
        if (thread != null) {
            // Pending messages are cleared before the looper quits, so no queued command starts
            // after release.
            threadHandler?.removeCallbacksAndMessages(null)
            threadHandler = null
            thread!!.quit()
            thread = null
        }
        super.release()
    }
    companion object {
        const val TAG: String = "SocketController"
        /**
         * 15 s beats against a 60 s limit let about four failed beats in a row pass before a
         * timeout is reported.
         */
        private const val BEAT_INTERVAL = 15000 //单位毫秒
        private const val MAX_BEAT_SPA = 60000L //1分钟 单位毫秒
        const val WARN_PARSE_SOCKET_MSG: Int = 1
        const val ERR_BEAT_TIMEOUT: Int = 1
    }
}
