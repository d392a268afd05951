/*
 * Reads the battery temperature from the sticky battery-changed broadcast and adds it to the
 * capture map only when a positive value came back.
 */
package com.dorbetia.sawa.monitor.capture

import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import com.dorbetia.sawa.monitor.ICaptureListener
import com.blankj.utilcode.util.Utils

/**
 * Battery temperature
 */
class BatteryTemperatureCapture : ICaptureListener {

    override fun onCapture(map: MutableMap<String, Long>) {
        var temperature = 0
        kotlin.runCatching {
            temperature = Utils.getApp().registerReceiver(
                null,
                IntentFilter(Intent.ACTION_BATTERY_CHANGED)
            )?.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) ?: 0
        }
        // Zero marks a missing intent or a thrown exception, so nothing is written.
        if (temperature > 0) {
            map["battery_temperature"] = temperature.toLong()
        }
    }
}
