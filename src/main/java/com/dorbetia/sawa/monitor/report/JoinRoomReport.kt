/*
 * Times room entry from onStartJoin to the first draw after the mic seat layout is set up.
 * onInitMicSeatLayout consumes the stamp and adds a one-shot pre-draw listener; onMainResumed and
 * onInterrupt discard a pending stamp, and onAudioLiveStop cancels a report whose draw has not
 * happened yet.
 */
package com.dorbetia.sawa.monitor.report

import android.os.SystemClock
import android.view.View
import android.view.ViewTreeObserver
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.sawa.monitor.PerformanceMonitor
import com.dorbetia.sawa.monitor.SawaTrace
import com.google.firebase.perf.metrics.Trace
import kotlin.jvm.JvmStatic

/**
 * Logging Enter Room Performance Report
 */
object JoinRoomReport {

    private var startJoinTimestamp = 0L

    private fun reportJoinRoomTime(duration: Long) {
        if (duration > 0 && PerformanceMonitor.isEnable()) {
            val trace: Trace = SawaTrace("join_room")
            trace.start()
            trace.putMetric("time", duration)
            trace.stop()
        }
    }

    @JvmStatic
    fun onMainResumed() {
        startJoinTimestamp = 0L
    }

    fun onStartJoin() {
        // Calling this while already joined leaves any earlier stamp untouched rather than
        // restarting it.
        if (!AudioRoomManager.isJoined()) {// Only time the join when not already in a room
            startJoinTimestamp = SystemClock.elapsedRealtime()
        }
    }

    fun onInterrupt() {
        startJoinTimestamp = 0L
    }

    private var canReport = true

    fun onAudioLiveStop() {
        canReport = false
    }

    fun onInitMicSeatLayout(view: View) {
        // The local copy survives the reset below, so a second layout init without a new
        // onStartJoin is not timed.
        val start = startJoinTimestamp
        if (start != 0L) {
            canReport = true
            view.viewTreeObserver.addOnPreDrawListener(object :
                ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    val observer = view.viewTreeObserver
                    if (observer.isAlive) {
                        observer.removeOnPreDrawListener(this)
                    }
                    // Cleared by onAudioLiveStop, so stopping before the first draw drops the
                    // measurement.
                    if (canReport) {
                        canReport = false
                        reportJoinRoomTime(SystemClock.elapsedRealtime() - start)
                    }
                    return true
                }
            })
        }
        startJoinTimestamp = 0
    }
}
