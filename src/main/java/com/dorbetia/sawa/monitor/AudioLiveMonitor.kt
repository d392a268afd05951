/*
 * Registers one battery-temperature capture listener with CaptureManager in onCreate and removes
 * that same instance in onDestroy.
 */
package com.dorbetia.sawa.monitor

import com.dorbetia.sawa.monitor.capture.BatteryTemperatureCapture

object AudioLiveMonitor {
    private val batteryTemperatureCapture = BatteryTemperatureCapture()

    fun onCreate() {
        CaptureManager.addListener(batteryTemperatureCapture)
    }

    fun onDestroy() {
        CaptureManager.removeListener(batteryTemperatureCapture)
    }
}
