/*
 * Process-wide entry point that forwards room messages to that room's StatusSync from the provider
 * set by init, always on the main thread. Methods marked AnyThread may be called from any thread.
 * The JSON variants read "rid", "sn", "status" or "room_status" on the caller's thread, then
 * runOnMainThread runs the private counterpart inline or posts it to the main Looper. Until init
 * is called, every forwarding method silently does nothing, while getStatusModel throws. Each
 * lookup goes through the provider's get, which creates state for a room it has not seen.
 */
package com.dorbetia.statussync

import android.os.Handler
import android.os.Looper
import androidx.annotation.AnyThread
import androidx.annotation.MainThread
import com.dorbetia.statussync.json.IJsonAdapter
import com.dorbetia.statussync.json.JsonUtils
import com.dorbetia.statussync.log.ILog
import com.dorbetia.statussync.log.LogUtils
import kotlin.jvm.JvmStatic
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * 同步状态管理器
 */
object StatusSyncManager {
    private const val TAG = "StatusSyncManager"

    /**
     * 状态存储
     */
    @Volatile
    private var store: StatusSyncProvider<*> ? = null

    private val handler = Handler(Looper.getMainLooper())

    /**
     * 清空roomId所有数据
     */
    @AnyThread
    fun clear(roomId: Int) {
        runOnMainThread {
            clearImpl(roomId)
        }
    }

    @MainThread
    private fun clearImpl(roomId: Int) {
        // Going through get() first creates empty state for a room that had none, then clears it.
        store ?: return
        store?.get(roomId)?.clear()
    }

    /**
     * 重置直播间Sn为0
     */
    @AnyThread
    fun resetStatusSn(roomId: Int, from: String = "") {
        runOnMainThread {
            // Resolves to the private three-argument overload, which sets the room's sn to 0.
            resetStatusSn(roomId, 0, from)
        }
    }

    /**
     * 重置直播间Sn
     */
    @AnyThread
    fun resetStatusSn(json: JSONObject) {
        try {
            // optInt returns 0 when "rid" or "sn" is missing, so such a message targets room 0 or
            // resets the sn to 0.
            val roomId = json.optInt("rid")
            val sn = json.optInt("sn")
            runOnMainThread {
                resetStatusSn(roomId, sn)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    @MainThread
    private fun resetStatusSn(roomId: Int, sn: Int, from: String = "") {
        store ?: return
        store?.get(roomId)?.resetStatusSn(sn, from)
    }

    private fun runOnMainThread(run: Runnable) {
        // On the main thread the task runs synchronously before this returns. Otherwise it runs
        // later, in posting order with other tasks posted through the handler.
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            run.run()
        } else {
            handler.post(run)
        }
    }

    @AnyThread
    fun runTask(run: Runnable) {
        runOnMainThread(run)
    }

    fun setJsonAdapter(iJsonAdapter: IJsonAdapter) {
        JsonUtils.iJsonAdapter = iJsonAdapter
    }

    fun setLog(iLog: ILog) {
        LogUtils.setILog(iLog)
    }
    /**
     * 初始化
     */
    @Synchronized
    fun <T : AbsStatusModel>init(clazz: Class<T>, listener: StatusSync.Listener) {
        // Replaces any previous provider, discarding every room's state along with the old
        // listener; calls made before init are dropped, not queued.
        store = StatusSyncProvider(clazz, listener)
    }

    /**
     * 获取指定roomId的状态
     */
    fun <T : AbsStatusModel> getStatusModel(roomId: Int): T {
        // Unlike the forwarding methods, this fails loudly when init has not run. For an unknown
        // roomId it creates and returns a fresh model.
        store ?: throw RuntimeException("please call init() before")
        @Suppress("UNCHECKED_CAST")
        return store?.get(roomId)?.statusModel as T
    }

    /**
     * 同步状态sn
     */
    @AnyThread
    fun syncStatusSn(json: JSONObject) {
        try {
            val roomId = json.optInt("rid")
            val sn = json.optInt("sn")
            runOnMainThread {
                syncStatusSn(roomId, sn)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    @MainThread
    private fun syncStatusSn(roomId: Int, sn: Int) {
        store ?: return
        store?.get(roomId)?.syncStatusSn(sn)
    }

    /**
     * 全量状态更新出错
     */
    @AnyThread
    fun updateStatusFullError(roomId: Int) {
        runOnMainThread {
            updateStatusFullErrorImpl(roomId)
        }
    }

    @MainThread
    private fun updateStatusFullErrorImpl(roomId: Int) {
        store ?: return
        store?.get(roomId)?.updateStatusFullError()
    }

    /**
     * 增量状态更新
     */
    @AnyThread
    fun updateStatusIncrement(json: JSONObject) {
        try {
            val roomId = json.optInt("rid")
            // A message without a "status" array is ignored; the array is captured here and
            // applied later on the main thread.
            json.optJSONArray("status") ?. run {
                runOnMainThread {
                    updateStatusIncrement(roomId, this)
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    @MainThread
    private fun updateStatusIncrement(roomId: Int, jsonArray: JSONArray) {
        LogUtils.info(TAG, "roomId: $roomId, jsonArray: $jsonArray")
        store ?: return
        store?.get(roomId) ?.updateStatusIncrement(jsonArray)
    }

    /**
     * 全量状态更新
     */
    @JvmStatic
    @AnyThread
    fun updateStatusFull(status: RoomFullStatus) {
        runOnMainThread {
            updateStatusFull(status.roomId, status.sn, status.roomStatus)
        }
    }

    /**
     * 全量状态更新
     */
    @JvmStatic
    @AnyThread
    fun updateStatusFull(json: JSONObject) {
        try {
            val sn = json.optInt("sn")
            val roomId = json.optInt("rid")
            // The snapshot travels as a string and is parsed on the main thread below.
            val statusStr = json.optString("room_status")

            runOnMainThread {
                updateStatusFull(roomId, sn, statusStr)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    @MainThread
    private fun updateStatusFull(
        roomId: Int,
        sn: Int,
        statusStr: String
    ) {
        LogUtils.info(TAG, "roomId: $roomId, sn: $sn, status: $statusStr")
        store ?: return
        store?.get(roomId)?.run {
            try {
                // If the string is not valid JSON, the room is told the full update failed, which
                // clears its pending-request flag so a new request can be made.
                updateStatusFull(sn, JSONObject(statusStr))
            } catch (e: JSONException) {
                e.printStackTrace()
                updateStatusFullError()
            }
        }
    }
}
