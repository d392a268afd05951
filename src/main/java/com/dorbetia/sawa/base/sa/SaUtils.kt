/*
 * Static facade over the Sensors Data analytics singleton for events, event timers and user
 * profile properties. Each track overload ends in the JSONObject version, which sends the event
 * and also logs it to Logcat while isPublish is false. The track and trackTimerEnd calls catch and
 * print exceptions instead of passing them on. trackTimerStart and the profile setters call the
 * SDK without a guard.
 */
package com.dorbetia.sawa.base.sa

import android.util.Log
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject

/**
 * 神策埋点工具
 */
object SaUtils {
    @JvmStatic
    var isPublish = false
    /**
     * Read from the SDK on first access and cached for all later reads.
     */
    val anonymousId: String by lazy { SensorsDataAPI.sharedInstance().anonymousId }

    @JvmStatic
    fun track(event: String, pair: Pair<String, Any?>) {
        try {
            // JSONObject.put can throw, for example on a NaN double, and the catch below absorbs
            // it.
            track(event, JSONObject().apply {
                put(pair.first, pair.second)
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 结束正在计时的自定义事件，上传自定义事件的时长属性
     */
    @JvmStatic
    @JvmOverloads
    fun trackTimerEnd(event: String, json: JSONObject? = null) {
        try {
            // Ends the timer started by trackTimerStart with the same event name.
            SensorsDataAPI.sharedInstance().trackTimerEnd(event, json)
            if(!isPublish){
                Log.d("SaUtils", "$event, data=$json")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * 启动事件计时：SDK 提供了针对自定义事件的计时功能，这个功能可以统计用户某一行为的时间长度
     */
    @JvmStatic
    fun trackTimerStart(event: String) {
        SensorsDataAPI.sharedInstance().trackTimerStart(event)
    }

    fun setUserProfile(key: String, value: Any?) {
        SensorsDataAPI.sharedInstance().profileSet(key, value)
    }
    fun setUserProfileOnce(key: String, value: Any?) {
        SensorsDataAPI.sharedInstance().profileSetOnce(key, value)
    }

    @JvmStatic
    fun track(event: String, map: Map<String, Any?>) {
        try {
            track(event, JSONObject(map))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun track(event: String, json: JSONObject? = null) {
        try {
            SensorsDataAPI.sharedInstance().track(event, json)
            if(!isPublish){
                Log.d("SaUtils", "$event, data=$json")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
