/*
 * Logs each frame's layout-and-measure time in milliseconds at debug level when registered as a
 * window's frame-metrics listener.
 */
package com.dorbetia.sawa.salon.ui

import android.util.Log
import android.view.FrameMetrics
import android.view.Window

object FrameMetricsLogger: Window.OnFrameMetricsAvailableListener {
    override fun onFrameMetricsAvailable(
        window: Window?,
        frameMetrics: FrameMetrics?,
        dropCountSinceLastInvocation: Int
    ) {
        // Reads from a copy of the metrics, then divides nanoseconds by 1,000,000; for example,
        // 2,500,000 ns logs 2.5.
        val metrics = FrameMetrics(frameMetrics)
        val layoutMeasureDurationNs = metrics.getMetric(FrameMetrics.LAYOUT_MEASURE_DURATION)
        Log.d("TAG", "layoutMeasureDurationNs: ${layoutMeasureDurationNs / 1000000f}")
    }
}
