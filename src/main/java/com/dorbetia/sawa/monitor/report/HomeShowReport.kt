/*
 * Measures the time from MainActivity creation, stamped through AppStartReport, to the first draw
 * after the hot audio room list loads. onHotAudioRoomLoaded consumes the stamp and registers a
 * one-shot pre-draw listener; onMainStop clears the stamp and cancels a pending report through the
 * shared canReport flag.
 */
package com.dorbetia.sawa.monitor.report

import android.os.SystemClock
import android.view.View
import android.view.ViewTreeObserver
import com.dorbetia.sawa.monitor.PerformanceMonitor
import com.dorbetia.sawa.monitor.SawaTrace
import com.google.firebase.perf.metrics.Trace
import kotlin.jvm.JvmStatic

/**
 * Records the time from MainActivity creation until the hot audio room list is drawn
 */
object HomeShowReport {

    private var mainCreatedTimestamp = 0L

    private fun reportHomeShowTime(duration: Long) {
        if (duration > 0 && PerformanceMonitor.isEnable()) {
            val trace: Trace = SawaTrace("home_show")
            trace.start()
            trace.putMetric("time", duration)
            trace.stop()
        }
    }

    @JvmStatic
    fun onMainCreated() {
        mainCreatedTimestamp = SystemClock.elapsedRealtime()
    }

    private var canReport = true

    @JvmStatic
    fun onMainStop() {
        // Zeroing here makes a later load skip timing until onMainCreated stamps again.
        mainCreatedTimestamp = 0L
        canReport = false
    }

    fun onHotAudioRoomLoaded(view: View) {
        // Read into a local because the field is reset at the end of this method, so only the
        // first load after creation is measured.
        val start = mainCreatedTimestamp
        if (start != 0L) {
            canReport = true
            view.viewTreeObserver.addOnPreDrawListener(object :
                ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    val observer = view.viewTreeObserver
                    if (observer.isAlive) {
                        observer.removeOnPreDrawListener(this)
                    }
                    if (canReport) {
                        canReport = false
                        reportHomeShowTime(SystemClock.elapsedRealtime() - start)
                    }
                    return true
                }
            })
        }
        mainCreatedTimestamp = 0
    }
}
