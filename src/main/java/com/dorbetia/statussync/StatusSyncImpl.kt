/*
 * Keeps one room's state model in step with a server by sequence number (sn). Increment frames run
 * their commands against the model in order and advance currSn. Gaps, frames far behind currSn,
 * and out-of-range sync hints instead raise one full-status request through the listener. The
 * request flag is set in requestFullStatus and cleared by updateStatusFull or
 * updateStatusFullError; while it is set, every increment is dropped. Command objects are created
 * on first use per code and reused for later frames.
 */
package com.dorbetia.statussync

import androidx.annotation.MainThread
import androidx.collection.SparseArrayCompat
import com.dorbetia.statussync.command.AbsCommand
import com.dorbetia.statussync.command.HMSETCommand
import com.dorbetia.statussync.command.HSETCommand
import com.dorbetia.statussync.command.LINSERTCommand
import com.dorbetia.statussync.command.LMSETCommand
import com.dorbetia.statussync.command.LPOPCommand
import com.dorbetia.statussync.command.LPUSHCommand
import com.dorbetia.statussync.command.LREMCommand
import com.dorbetia.statussync.command.LSETCommand
import com.dorbetia.statussync.command.MSETCommand
import com.dorbetia.statussync.command.RPOPCommand
import com.dorbetia.statussync.command.RPUSHCommand
import com.dorbetia.statussync.log.LogUtils
import org.json.JSONArray
import org.json.JSONObject

/**
 * 直播间状态同步
 * @param statusModel 该直播间的状态
 */
@MainThread
class StatusSyncImpl<T : AbsStatusModel>(
    private val roomId: Int,
    override val statusModel: T,
    private val listener: StatusSync.Listener,
    private val snThreshold: Int = DEFAULT_THRESHOLD
) : StatusSync {
    /**
     * 当前序列号
     */
    @Volatile
    private var currSn = -1
    /**
     * 是否正在申请全量数据(防止对同一事件重复申请)
     */
    @Volatile
    private var isRequestingStatus = false

    /**
     * 执行命令，状态更新
     * 协议详见：[com.dorbetia.statussync.command.AbsCommand]
     * 新增协议需要在此新增 case
     * @param optData Command Data，格式 [Command, Key, Path, Field...]
     */
    private fun executeCommand(command: Int, optData: JSONArray) {
        // Unknown command codes yield null and are skipped silently; the whole array, with the
        // code still at index 0, is handed to the command.
        getCommand(command)?.execute(optData)
    }

    /**
     * 批量执行命令
     * @param jsonArray 格式：
     *
     * [{"sn":1,"command":[[...]]},{"sn":2,"command":[[...],[...]]}]
     */
    private fun executeCommandArray(jsonArray: JSONArray) {
        LogUtils.info(TAG, "executeCommandArray")
        val len = jsonArray.length()
        if (len > 0) {
            // Only the first frame's sn is checked for a gap, so the batch is treated as
            // ascending. For example, with currSn 5, firstSn 6 continues the sequence, while
            // firstSn 8 means frames 6 and 7 were missed and a full request is made.
            val firstSn = jsonArray.optJSONObject(0).optInt("sn")
            if (firstSn > currSn + 1) {
                //丢帧了，申请全量状态
                LogUtils.info(TAG, "executeCommandArray, lost frame, currentSn: $currSn, firstSn: $firstSn")
                requestFullStatus()
                return
            }
            // currSn - firstSn > snThreshold 时，请求全量
            if (currSn - firstSn > snThreshold) {
                // A first sn more than snThreshold (10001 by default) below currSn is handled like
                // a gap. With currSn 20000 and firstSn 5 the difference is 19995, which is over
                // 10001, so a full snapshot is requested instead of applying the frames.
                LogUtils.info(TAG, "executeCommandArray, first frame too small currentSn: $currSn, firstSn: $firstSn")
                requestFullStatus()
                return
            }
            // 丢棄旧 sn，只处理新 sn 消息
            for (i in 0 until len) {
                val frame = jsonArray.optJSONObject(i)
                val sn = frame.optInt("sn")
                // Frames at or below currSn were already applied and are skipped. Because currSn
                // rises after each frame succeeds, a repeated sn later in the same batch is
                // skipped too.
                if (sn > currSn) {
                    val commandArray = frame.optJSONArray("command")
                    if (commandArray != null) {
                        executeCommandFrame(sn, commandArray)
                    }
                }
            }
        }
    }

    /**
     * 单次状态更新，同一个sn下可能包含多个命令
     */
    private fun executeCommandFrame(sn: Int, commandArray: JSONArray) {
        LogUtils.info(TAG, "executeCommandFrame, sn: $sn")
        // currSn advances only if every command in the frame ran without throwing. On an
        // exception, the commands already run stay applied and the frame's sn is not recorded.
        try {
            for (i in 0 until commandArray.length()) {
                commandArray.optJSONArray(i) ?.run {
                    executeCommand(optInt(0), this)
                }
            }
            currSn = sn
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.error(TAG, "executeCommandFrame, exception: ${e.message}")
        }
    }

    /**
     * Caches command objects by protocol code, filled on first use by getCommand; each instance
     * works on this room's statusModel.
     */
    private val commandMap = SparseArrayCompat<AbsCommand>()
    /**
     * 生成命令Command对象和解析器
     */
    private fun getCommand(command: Int): AbsCommand? {
        //优先从缓存中加载
        commandMap.get(command) ?. run {
            return this
        }
        //缓存中不存在，生成新实例并缓存
        val newCommand: AbsCommand? = when(command) {
            1 -> MSETCommand(statusModel)
            2 -> HMSETCommand(statusModel)

            3 -> LMSETCommand(statusModel)
            4 -> LPUSHCommand(statusModel)
            5 -> RPUSHCommand(statusModel)
            6 -> LPOPCommand(statusModel)
            7 -> RPOPCommand(statusModel)
            8 -> LINSERTCommand(statusModel)
            9 -> LREMCommand(statusModel)

            10 -> HSETCommand(statusModel)
            11 -> LSETCommand(statusModel)
            else -> null
        }
        newCommand ?.run {
            commandMap.put(command, this)
        }
        return newCommand
    }

    /**
     * 申请全量
     */
    private fun requestFullStatus() {
        // Only one full request is outstanding at a time. The flag stays set until
        // updateStatusFull or updateStatusFullError clears it, and while it is set
        // updateStatusIncrement drops all frames.
        if (isRequestingStatus) {
            return
        }
        isRequestingStatus = true
        listener.requestFullStatus(roomId)
    }

    /**
     * 清空此直播间的所有状态
     */
    override fun clear() {
        statusModel.clear()
        // After clear the sn is 0 rather than the initial -1, so the next increment batch must
        // start at sn 1 or lower to avoid a full request.
        currSn = 0
    }

    /**
     * 重置直播间Sn
     */
    override fun resetStatusSn(sn: Int, from: String) {
        LogUtils.info(TAG, "resetStatusSn, sn: $sn, from: $from")
        // Overwrites currSn without touching the model or the request flag.
        currSn = sn
    }

    /**
     * 同步直播间Sn
     */
    override fun syncStatusSn(sn: Int) {
        LogUtils.info(TAG, "syncStatusSn, currentSn: $currSn, sn: $sn")
        // A server sn ahead of currSn means frames were missed, and one more than snThreshold
        // behind is handled the same way. For example, with currSn 7, sn 8 triggers a request
        // while sn 7 or 3 does nothing.
        if (sn > currSn || currSn - sn > snThreshold) {
            requestFullStatus()
        }
    }

    /**
     * 全量状态更新
     */
    override fun updateStatusFull(sn: Int, jsonObject: JSONObject) {
        // The flag is cleared even when the snapshot is rejected below, so a later sync or gap can
        // request again.
        isRequestingStatus = false
        LogUtils.info(TAG, "updateStatusFull, currentSn: $currSn, sn: $sn")
        // A snapshot is applied only if it is newer than currSn or more than snThreshold older; an
        // equal or slightly older sn is ignored. clear() sets currSn to 0, so the snapshot's sn is
        // assigned after clearing and before the model is filled.
        if (currSn < sn || currSn - sn > snThreshold) {
            clear()
            currSn = sn
            statusModel.set(jsonObject)
        }
    }

    /**
     * 全量状态更新出错
     */
    override fun updateStatusFullError() {
        isRequestingStatus = false
    }

    /**
     * 增量状态更新
     */
    override fun updateStatusIncrement(jsonArray: JSONArray) {
        LogUtils.info(TAG, "updateStatusIncrement")
        try {
            val len = jsonArray.length()
            if (len > 0) {
                // The last frame decides staleness: if even it is at or below currSn, the whole
                // batch is old and nothing runs.
                val lastSn = jsonArray.optJSONObject(len - 1).optInt("sn")
                if (lastSn <= currSn) {
                    LogUtils.info(TAG, "updateStatusIncrement, 丢弃帧, currentSn: $currSn, lastSn: $lastSn")
                    return
                }
                // Increments that arrive while a full request is pending are dropped, not queued.
                if (isRequestingStatus) {
                    LogUtils.info(TAG, "updateStatusIncrement, isRequestingStatus is true")
                    return
                }
                executeCommandArray(jsonArray)
            }
        } catch (e: Exception) {
            // Any exception from this path, such as an element that is not a JSON object, is
            // logged and the rest of the batch is abandoned.
            LogUtils.error(TAG, "updateStatusIncrement, exception: ${e.message}")
        }
    }

    companion object {
        private const val TAG = "StatusSyncImpl"
        private const val DEFAULT_THRESHOLD = 10 * 1000 + 1
    }

}
