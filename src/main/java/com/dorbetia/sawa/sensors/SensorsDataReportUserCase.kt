package com.dorbetia.sawa.sensors

import com.dorbetia.sawa.base.sa.SaUtils
import org.json.JSONArray

/**
 * Sensors data report
 */
class SensorsDataReportUserCase {

    /**
     * Tracks every entry of [events] that has a "name" and a "props" object; other entries are skipped.
     */
    fun execJSONArray(events: JSONArray) {
        // Any exception ends the loop, so the entries after a failing one are not tracked.
        try {
            val size = events.length()
            for (i in 0 until size) {
                // Entries that are not JSON objects are skipped.
                val event = events.optJSONObject(i) ?: continue
                val name = if (event.has("name")) event.optString("name") else continue
                val props = event.optJSONObject("props") ?: continue
                SaUtils.track(name, props)
            }
        } catch (e: Exception) {
        }
    }
}
