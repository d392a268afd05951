/*
 * Estimates server time in epoch milliseconds by fetching the server's seconds value and storing
 * its offset from SystemClock.elapsedRealtime, which ignores device clock changes. Until a sync
 * succeeds, tsDiff is zero: getTimestamp falls back to System.currentTimeMillis and starts another
 * fetch, and runOnSyncTimestamp queues callbacks. A successful updateTimestamp sets tsDiff, then
 * runs and empties that queue.
 */
package com.dorbetia.sawa.timer

import android.os.SystemClock
import com.dorbetia.library.log.L
import com.dorbetia.pk.arab.network.Network
import com.dorbetia.sawa.AppScope
import com.dorbetia.sawa.api.SysApi
import com.dorbetia.sawa.base.extension.launchIO
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 同步后端时间
 */
object TimestampUtils {
    private const val TAG = "TimestampUtils"

    private val sysApi = Network.proxy(SysApi::class.java)

    @JvmStatic
    fun getTimestamp(): Long {
        if (!isSyncTimestamp()) {
            // Each unsynced call launches another background fetch, so repeated calls before
            // success start repeated requests.
            updateTimestamp()
            return System.currentTimeMillis()
        }
        return SystemClock.elapsedRealtime() + tsDiff
    }

    @JvmStatic
    fun getTimestampSeconds(): Long {
        return getTimestamp() / 1000
    }

    /**
     * 手动更新时间
     * @param retry 是否在失败的时候重试
     */
    fun updateTimestamp(retry: Boolean = false) {
        L.i(TAG, "updateTimestamp")
        AppScope.launchIO {
            try {
                // ts is in seconds, hence the multiplication by 1000 below.
                val result = sysApi.getTs()
                L.i(TAG, "校正时间: ${synchronized(sdf) { sdf.format(Date(result.ts * 1000)) }}")
                tsDiff = result.ts * 1000 - SystemClock.elapsedRealtime()
                L.i(TAG, "sysApi.getTs, tsDiff: $tsDiff")
                // Queued callbacks run on this background coroutine under the same lock as
                // runOnSyncTimestamp, so none are added while the queue drains.
                synchronized(TimestampUtils) {
                    listeners.run {
                        forEach {
                            it.run()
                        }
                        clear()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                if (retry) {
                    // 重试一次
                    updateTimestamp(false)
                }
            }
        }
    }

    @JvmStatic
    fun getTimeDiff() = tsDiff

    @JvmStatic
    fun init() {
        L.i(TAG, "init")
        updateTimestamp(true)
    }

    /** 同步成功与服务器的时间差 [SystemClock.elapsedRealtime] **/
    private var tsDiff = 0L

    private fun isSyncTimestamp() = tsDiff != 0L

    @Synchronized
    fun removeListener(listener: Runnable) {
        listeners.remove(listener)
    }

    /**
     * 等待校对时间成功后回调此接口
     */
    @Synchronized
    fun runOnSyncTimestamp(listener: Runnable) {
        if (isSyncTimestamp()) {
            // When already synced the callback runs at once on the caller's thread, and otherwise
            // later on the sync coroutine.
            listener.run()
        } else {
            // A Runnable queued twice is stored, and so run, only once.
            if (listeners.contains(listener).not()) {
                listeners.add(listener)
            }
        }
    }

    private val listeners = arrayListOf<Runnable>()

    /**
     * SimpleDateFormat is not thread-safe, so each use is wrapped in synchronized(sdf).
     */
    private val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)

    fun formatTimestamp(timestamp: Long) = synchronized(sdf) { sdf.format(Date(timestamp)) }
}
