/*
 * Sets up StatusSyncManager once per process. First it installs a log adapter that forwards debug,
 * error and info messages to L.d, L.e and L.i. Then it registers RoomStatusModel as the model
 * class, with a listener for full-status requests. Each request fetches the room's status from
 * RoomStatusApi on an IO coroutine and reports either the data or a failure for that room back to
 * the manager.
 */
package com.dorbetia.sawa.room

import com.dorbetia.library.log.L
import com.dorbetia.pk.arab.mvi.Result
import com.dorbetia.pk.arab.network.Network
import com.dorbetia.pk.arab.network.safeApiCall
import com.dorbetia.pk.arab.network.toResult
import com.dorbetia.sawa.AppScope
import com.dorbetia.sawa.api.RoomStatusApi
import com.dorbetia.sawa.base.extension.launchIO
import com.dorbetia.statussync.StatusSync
import com.dorbetia.statussync.StatusSyncManager
import com.dorbetia.statussync.log.ILog

/**
 * Starts the room status sync: RoomStatusModel as the status model, the app log as its log, and
 * the full status fetched from the server whenever the sync asks for it.
 */
object StatusSyncInit {
    private var initialized = false

    /**
     * Built on first access, which happens inside the first full-status request rather than in
     * init.
     */
    private val api by lazy { Network.proxy(RoomStatusApi::class.java) }

    @JvmStatic
    @Synchronized
    fun init() {
        if (initialized) return
        initialized = true
        StatusSyncManager.setLog(object : ILog {
            override fun debug(tag: String, msg: String) = L.d(tag, msg)
            override fun error(tag: String, msg: String) = L.e(tag, msg)
            override fun info(tag: String, msg: String) = L.i(tag, msg)
        })
        StatusSyncManager.init(RoomStatusModel::class.java, object : StatusSync.Listener {
            override fun requestFullStatus(roomId: Int) {
                AppScope.launchIO {
                    // Every outcome other than Result.Success goes to updateStatusFullError with
                    // the same roomId.
                    val result = safeApiCall { api.getFullStatus(roomId).toResult() }
                    if (result is Result.Success) {
                        StatusSyncManager.updateStatusFull(result.data)
                    } else {
                        StatusSyncManager.updateStatusFullError(roomId)
                    }
                }
            }
        })
    }
}
