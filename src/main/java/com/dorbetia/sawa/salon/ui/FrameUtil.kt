/*
 * Logs each frame's total duration in nanoseconds through a FrameMetrics listener whose callbacks
 * run on a dedicated background thread. logFrame must run before stop, since stop reads the
 * lateinit fields that logFrame sets.
 */
package com.dorbetia.sawa.salon.ui

import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.util.Log
import android.view.FrameMetrics
import android.view.Window
import androidx.annotation.RequiresApi

object FrameUtil {
    lateinit var handlerThread: HandlerThread
    lateinit var frameListener: Window.OnFrameMetricsAvailableListener

    @RequiresApi(Build.VERSION_CODES.N)
    fun logFrame(window: Window) {
        // Each call replaces the stored thread and listener, so stop only detaches the most recent
        // pair.
        handlerThread = HandlerThread("measure")
        handlerThread.start()
        frameListener = Window.OnFrameMetricsAvailableListener { _, frameMetrics, _ ->
            // 单帧总耗时(纳秒)
            Log.d("FrameUtil", "total duration: ${frameMetrics.getMetric(FrameMetrics.TOTAL_DURATION)}")
        }
        window.addOnFrameMetricsAvailableListener(frameListener, Handler(handlerThread.looper))
    }

    @RequiresApi(Build.VERSION_CODES.N)
    fun stop(window: Window) {
        window.removeOnFrameMetricsAvailableListener(frameListener)
        handlerThread.quitSafely()
    }
}
