/*
 * Listens on the shared connection for command 137 and forwards the event list it carries to
 * tracking. onStart registers this object as a message handler and onStop removes it. Each message
 * is processed only when it has a result of 0 and a non-empty "data" string, which is parsed as a
 * JSON array and passed to SensorsDataReportUserCase.
 */
package com.dorbetia.sawa.sensors

import com.dorbetia.pk.arab.manager.ConnectionManager
import org.json.JSONArray
import org.json.JSONObject

/**
 * 神策数据上报Manager
 */
object SensorsDataSocketReportManager : ConnectionManager.MessageHandler {
    /**
     * 开始监听Socket
     */
    @JvmStatic
    fun onStart() {
        // This 137 matches the only branch in onMessage; any other command falls through the when
        // and is ignored.
        ConnectionManager.get().addMessageHandler(this, 137)
    }

    /**
     * 停止监听Socket
     */
    @JvmStatic
    fun onStop() {
        ConnectionManager.get().removeMessageHandler(this)
    }

    override fun onMessage(cmd: Int, json: String?) {
        when (cmd) {
            137 -> {
                try {
                    if (json.isNullOrEmpty()) {
                        return
                    }
                    val root = JSONObject(json)
                    // A missing "result" defaults to -1, so such messages are dropped like failed
                    // ones.
                    var result = root.optInt("result", -1)
                    if (result != 0) {
                        return
                    }
                    val dataString = root.optString("data", "")
                    if (dataString.isNullOrEmpty()) {
                        return
                    }
                    // "data" holds the array as a string, so it is parsed a second time here; a
                    // malformed string throws and the catch discards the message.
                    val eventArray = JSONArray(dataString)
                    SensorsDataReportUserCase().execJSONArray(eventArray)
                } catch (e: Exception) {
                }
            }
        }
    }
}
