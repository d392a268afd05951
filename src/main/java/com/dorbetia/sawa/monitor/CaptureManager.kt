/*
 * Runs a periodic background loop that asks each registered ICaptureListener to fill one shared
 * map, then reports a non-empty map as a single trace. The loop runs only while state is START and
 * at least one listener exists. start moves IDLE to START, app background and foreground events
 * switch between START and PAUSE, and stop returns to IDLE from any state. Changes to the listener
 * list, state and job happen under LOCK, while capture works on a copy of the list.
 */
package com.dorbetia.sawa.monitor

import android.app.Activity
import android.os.SystemClock
import android.util.ArrayMap
import com.dorbetia.sawa.config.SysProperties
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

object CaptureManager {
    private enum class State {
        IDLE, START, PAUSE
    }
    private val listeners = ArrayList<ICaptureListener>()
    private val LOCK = Object()

    @Volatile
    private var state: State = State.IDLE

    @Volatile
    private var captureJob: Job? = null

    init {
        AppUtils.registerAppStatusChangedListener(object : Utils.OnAppStatusChangedListener {
            override fun onForeground(activity: Activity?) {
                resume()
            }

            override fun onBackground(activity: Activity?) {
                pause()
            }
        })
    }

    private fun capture() {
        try {
            val result = ArrayMap<String, Long>()
            synchronized(LOCK) {
                // Copying under the lock lets onCapture run without holding LOCK, and a listener
                // added or removed mid-round does not change the list being iterated.
                ArrayList(listeners)
            }.forEach {
                it.onCapture(result)
            }
            if (result.isNotEmpty()) {
                reportData(result)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun pause() {
        synchronized(LOCK) {
            // Only a running loop is paused, so a background event while IDLE never leads to
            // capture on the next foreground.
            if (state == State.START) {
                state = State.PAUSE
                cancelJob()
            }
        }
    }

    private fun resume() {
        synchronized(LOCK) {
            if (state == State.PAUSE) {
                state = State.START
                startJob()
            }
        }
    }

    /**
     * Waits for [timeMs] in total, resuming the delay until the time is used up or the scope is cancelled.
     */
    private suspend fun waitTime(scope: CoroutineScope, timeMs: Long) {
        var remainTime = timeMs
        while (remainTime > 0 && scope.isActive) {
            val startTime = SystemClock.elapsedRealtime()
            delay(remainTime)
            // The elapsed real time is subtracted and any remainder is waited again; for example,
            // 30000 ms with 12000 ms elapsed loops once more with 18000 ms.
            remainTime -= SystemClock.elapsedRealtime() - startTime
        }
    }

    fun addListener(listener: ICaptureListener) {
        synchronized(LOCK) {
            if (!listeners.contains(listener)) {
                listeners.add(listener)
                // A new listener starts the loop only if none is running and the state is START,
                // as after removeListener emptied the list and cancelled the job.
                if (captureJob == null) {
                    if (state == State.START) {
                        startJob()
                    }
                }
            }
        }
    }

    private fun cancelJob() {
        captureJob?.cancel()
        captureJob = null
    }

    fun removeListener(listener: ICaptureListener) {
        synchronized(LOCK) {
            if (listeners.contains(listener)) {
                listeners.remove(listener)
                if (listeners.isEmpty() && captureJob != null) {
                    cancelJob()
                }
            }
        }
    }

    private fun reportData(data: Map<String, Long>) {
        SawaTrace("apm_capture")
        .apply {
            start()
            data.forEach {
                putMetric(it.key, it.value)
            }
            stop()
        }
    }

    fun start() {
        // With the config disabled, state stays IDLE, so later foreground events start nothing.
        val config = SysProperties.apmCaptureConfig.get()
        if (!config.enable) {
            return
        }
        synchronized(LOCK) {
            if (state == State.IDLE) {
                state = State.START
                startJob()
            }
        }
    }

    private fun startJob() {
        // Cancelling first keeps at most one loop alive; with no listeners, captureJob is left
        // null.
        cancelJob()
        if (listeners.isEmpty()) {
            return
        }
        val config = SysProperties.apmCaptureConfig.get()
        captureJob = GlobalScope.launch(Dispatchers.Default) {
            // The config's interval is taken as seconds and falls back to 30 s when it is zero or
            // negative; for example, 5 gives 5000 ms.
            var interval = 30 * 1000L
            if (config.interval > 0) {
                interval = config.interval * 1000L
            }
            while (isActive) {
                // The first capture happens as soon as the job starts, before any wait.
                capture()
                waitTime(this, interval)
            }
        }
    }

    fun stop() {
        synchronized(LOCK) {
            state = State.IDLE
            cancelJob()
        }
    }
}
